/*
 * Pairs a required width and height of type SizeValue. The companion array supplies the
 * per-element serializers that SizeSerializer looks up by index.
 */
package app.content.properties

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SizeSerializer::class)
data class SizeSerializableModel(
    val width: SizeValue,
    val height: SizeValue,
) {
    companion object {
        @JvmField
        val serializers: Array<KSerializer<SizeValue>> = arrayOf(
            SizeValue.serializer(),
            SizeValue.serializer(),
        )
    }
}
