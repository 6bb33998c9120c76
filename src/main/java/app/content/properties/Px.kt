/*
 * Nullable integer pixel size value, serialized by PxSerializer as one required field.
 */
package app.content.properties

import kotlinx.serialization.Serializable

@Serializable(with = PxSerializer::class)
data class Px(val value:Int?)
    : SizeValue() {
    companion object;
}
