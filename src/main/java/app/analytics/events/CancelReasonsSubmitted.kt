/*
 * Analytics event recording submitted cancellation reasons and the cancelled subscription's
 * lifetime.
 */
package app.analytics.events

import analytics.events.AnalyticsEvent

data class CancelReasonsSubmitted(
    val cancelReasons: String,
    val cancelledSubscriptionLifetime: String,
) : AnalyticsEvent("cancelReasonsSubmitted") {

    /**
     * The lifetime value is published under the daysFromSubStart key.
     */
    val properties = mapOf(
        "cancelReasons" to cancelReasons,
        "daysFromSubStart" to cancelledSubscriptionLifetime,
    )
}
