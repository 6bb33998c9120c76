/*
 * Bundles cancel reasons with a product group id and a subscription-lifetime string.
 */
package app.subscription.cancel

data class AfterSynoRaFlowData(
    val reasons: List<SubCancelReason>,
    val productGroupId: String,
    val cancelledSubscriptionLifetime: String,
)
