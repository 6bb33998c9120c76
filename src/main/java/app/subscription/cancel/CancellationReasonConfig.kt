/*
 * Serializable shape of one reason entry; both fields are required in the JSON.
 */
package app.subscription.cancel

import kotlinx.serialization.Serializable

@Serializable
data class CancellationReasonConfig(
    val stringResId: Int,
    val analyticsValue: String,
)
