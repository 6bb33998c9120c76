/*
 * Reads and writes PaletteColorSerializableModel under the serial name PaletteColor as a single
 * required element, paletteColor. Its serializer comes from slot 0 of the model's companion array.
 * Decoding records the element in a bit mask and fails if the element never arrives. The mask is
 * then handed to the model's constructor together with the value.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.content.serializable

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.content.serializable.PaletteColorType as Defaults

object PaletteColorSerializer : GeneratedSerializer<PaletteColorSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "PaletteColor",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        addElement(name = "paletteColor", isOptional = false)
    }

    /**
     * Slot 0 of the companion array must be filled, or the !! throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PaletteColorSerializableModel.childSerializers
        return arrayOf(childSerializers[0]!!)
    }

    override fun deserialize(decoder: Decoder): PaletteColorSerializableModel {
        val cursor = decoder.beginStructure(descriptor)
        val childSerializers = PaletteColorSerializableModel.childSerializers
        cursor.decodeSequentially()

        var registered = false
        var paletteColor: Defaults? = null

        var bitMask = 0


        // Only index 0 is known, and any other index throws UnknownFieldException.
        while (!registered) {
            val elementId = cursor.decodeElementIndex(descriptor)

            when (elementId) {
                CompositeDecoder.DECODE_DONE -> registered = true

                0 -> {
                    // The cast restores the Defaults type, because the companion slot is untyped.
                    paletteColor = cursor.decodeSerializableElement(
                        descriptor,
                        elementId,
                        childSerializers[0]!!,
                        paletteColor
                    ) as Defaults?

                    bitMask = bitMask or 1
                }

                else -> throw UnknownFieldException(elementId)
            }
        }

        cursor.endStructure(descriptor)
        // The palette color element is required
        if ((bitMask and 1) != 1) {
            // If paletteColor never arrived, the mask is still 0; 0 and 1 is 0, so this throws.
            throwMissingFieldException(bitMask, 1, descriptor)
        }
        // After the check the mask can only be 1, because index 0 is the only element that sets a
        // bit.
        return PaletteColorSerializableModel(
            bitMask, paletteColor!!
        )
    }

    override fun serialize(encoder: Encoder, value: PaletteColorSerializableModel) {
        val cursor = encoder.beginStructure(descriptor)
        val childSerializers = PaletteColorSerializableModel.childSerializers

        // The single element is always written, matching its required flag.
        cursor.encodeSerializableElement(
            descriptor,
            0,
            childSerializers[0] as KSerializer<Defaults>,
            value.paletteColor,
        )

        cursor.endStructure(descriptor)
    }
}
