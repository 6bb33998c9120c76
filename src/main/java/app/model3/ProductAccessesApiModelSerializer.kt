/*
 * Converts a structure with a single productAccesses list between serialized form and a
 * ThemeListHolder. Decoding reads element indexes until -1, keeps the list and sets mask bit 1
 * when the element appears, then passes the mask and list to the ThemeListHolder constructor;
 * encoding always writes the list. The list serializer comes from
 * ThemeListHolder.childSerializers[0] and is shared by both directions.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model3

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder as WorkoutScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object ProductAccessesApiModelSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.product.access.api.model.ProductAccessesApiModel", this, 1).apply {
            // Marked not optional, so input is expected to contain the list.
            addElement("productAccesses", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ThemeListHolder.childSerializers[0])

    override fun deserialize(decoder: Decoder): Any {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var cursor = -1



        input.decodeSequentially()
        var bitMask0 = 0
        var local0: List<ConfigHolder>? = null

        var setMask0 = true
        while (setMask0) {
            // Any index other than -1 or 0 throws UnknownFieldException.
            cursor = input.decodeElementIndex(descriptor)
            when (cursor) {
                -1 -> {
                    setMask0 = false
                }

                0 -> {
                    // The cast is unchecked because the list's element type is erased at runtime.
                    @Suppress("UNCHECKED_CAST")
                    local0 = input.decodeSerializableElement(descriptor, 0, ThemeListHolder.childSerializers[0], local0) as List<ConfigHolder>?
                    bitMask0 = bitMask0 or 1
                }

                else -> throw UnknownFieldException(cursor)
            }
        }
        input.endStructure(descriptor)
        // If productAccesses never appeared, the mask is 0 and the list is null.
        return ThemeListHolder(bitMask0, local0)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // Throws ClassCastException if given anything but a ThemeListHolder.
        val obj = value as ThemeListHolder; val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        ((output as WorkoutScreens).encodeSerializableElement(
            descriptor,
            0,
            ThemeListHolder.childSerializers[0],
            obj.productAccesses
        ))


        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
