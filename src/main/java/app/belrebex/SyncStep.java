package app.belrebex;

/**
 * The fitness plan fetch (BelreBexFetcher); its members are CurrentPhaseApi's.
 */
public interface SyncStep extends CurrentPhaseApi {
}
