/*
 * Pairs an enabled flag and a non-null type string with a nested triggers record, serialized by
 * RateUsJsonModelSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = RateUsJsonModelSerializer::class)
data class RateUsJsonModel(
    val isEnabled: Boolean,
    val rateUsType: String,
    val triggers: RateUsTriggersJsonModel
) {
    companion object
}
