/*
 * Nullable integer percentage size value, serialized by PercentSerializer as one required field.
 */
package app.content.properties

import kotlinx.serialization.Serializable

@Serializable(with = PercentSerializer::class)
data class Percent(val value:Int?) : SizeValue() {
    companion object;
}
