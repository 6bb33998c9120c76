/*
 * Reads and writes CustomColorSerializableModel as a one-element structure named "CustomColor"
 * whose only element, hexColor, is a required string. The descriptor, childSerializers,
 * deserialize and serialize all refer to that element as index 0, so any new element needs
 * matching changes in each of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object CustomColorSerializer : GeneratedSerializer<CustomColorSerializableModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "CustomColor",
        this,
        1
    ).also {
        it.addElement("hexColor", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): CustomColorSerializableModel {
        return decoder.decodeStructure(descriptor) {
            var hexColor: String? = null
            // Bit 0x1 records that hexColor was read; it stays 0 when the input has no such
            // element.
            var seen = 0

            // the result is not used: elements are always read by index
            decodeSequentially()
            // If hexColor appears more than once, the last value wins. Any index other than 0 or
            // DONE throws UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { hexColor = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // hexColor has no default value and is required
            if ((seen and 0x1) != 0x1) {
                // For input with no hexColor, seen is 0, so (0 and 0x1) differs from 0x1 and this
                // throws before the model is built.
                throwMissingFieldException(seen, 0x1, descriptor)
            }
            CustomColorSerializableModel(
                hexColor = hexColor!!
            )
        }
    }

    /**
     * Always writes hexColor, since the element has no default that could be skipped.
     */
    override fun serialize(encoder: Encoder, value: CustomColorSerializableModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.hexColor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
