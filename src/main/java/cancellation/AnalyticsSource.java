package cancellation;

/**
 * Marks the repository of the after-cancellation ("AfterSynoRa") flow: SubscriptionDependencies
 * implements it, the synora.flow holders and AnalyticsRepository take it.
 */
public interface AnalyticsSource {
    /**
     * Keeps how many days the cancelled subscription had run ("days-from-sub-start"), which turns
     * the after-cancellation flow on; AnalyticsRepository reads it back as
     * "after_sub_cancellation_flow_data".
     */
    void saveCancelledSubscriptionLifetime(String daysFromSubStart);
}
