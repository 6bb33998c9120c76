package cancellation;

/**
 * Marks the repository of the after-cancellation ("AfterSynoRa") flow: SubscriptionDependencies
 * implements it, the synora.flow holders and AnalyticsRepository take it.
 */
public interface AnalyticsSource {
}
