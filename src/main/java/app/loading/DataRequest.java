package app.loading;

/**
 * Common type of the loading requests (start, refresh, reload, clear); carries no members.
 */
public interface DataRequest {
}
