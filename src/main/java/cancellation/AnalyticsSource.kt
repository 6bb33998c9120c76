package cancellation

/**
 * Where the after-cancellation flow's data is kept: how many days the cancelled subscription had
 * run, which the flow shown after a cancellation reads back.
 */
interface AnalyticsSource {
    fun saveCancelledSubscriptionLifetime(daysFromSubStart: String)
}
