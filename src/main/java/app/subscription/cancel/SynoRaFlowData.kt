/*
 * Value holder that AnalyticsRepository.buildFlowData fills only once all three fields are known.
 */
package app.subscription.cancel

data class SynoRaFlowData(
    val productGroupId: String,
    val cancelledSubscriptionLifetime: String,
    val reasons: List<SubCancelReason>
)
