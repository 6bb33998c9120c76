/*
 * Serializable shape of the cancellation flow JSON: productGroupId is required and reasons is
 * optional.
 */
package app.subscription.cancel

import kotlinx.serialization.Serializable

@Serializable
data class CancellationFlowConfig(
    val reasons: List<CancellationReasonConfig>? = null,
    val productGroupId: Int
)
