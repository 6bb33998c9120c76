/*
 * Holds one required element, properties, a string-to-string map serialized by
 * SendUserPropertiesRequestApiModelSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = SendUserPropertiesRequestApiModelSerializer::class)
internal class SendUserPropertiesRequestApiModel constructor(
    @SerialName(value = "properties")
    @Required
    val properties: Map<String, String>,
) {
    // used by the serializer; the properties element is required
    internal constructor(
        seen1: Int,
        properties: Map<String, String>?,
    ) : this(
        properties = properties.also {
            // Only bit 0 is checked. seen1 = 1 passes, and seen1 = 0 throws before properties!!
            // runs.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, SendUserPropertiesRequestApiModelSerializer.descriptor)
            }
        }!!,
    )

    companion object {
        // Slot 0 is the map serializer read by childSerializers and by both the encode and decode
        // paths of the serializer.
        internal val serializers: Array<KSerializer<*>?> =
            arrayOf(
                MapSerializer(String.serializer(), String.serializer()),
            )
    }
}
