/*
 * Encodes and decodes DefaultActionSerializableModel as a four-element structure: strings at
 * indices 0 to 2 and a nested destination at 3, handled by ActionDestinationSerializer. serialize
 * writes all four in index order with nothing skipped. deserialize accepts the decoder's indices
 * in any order, records each in a bit mask and defers the required-field check to the model's
 * constructor. Adding an element means changing the descriptor, childSerializers, both methods and
 * the constructor's mask together.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DefaultActionSerializer : GeneratedSerializer<DefaultActionSerializableModel> {
    /**
     * All four elements are required. This descriptor's serial name is what the sealed serializer
     * in ActionPolymorphicSerializer uses to identify this subtype.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("DefaultAction", DefaultActionSerializer, 4).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("screenId", false)
        addElement("actionDestinationModel", false)
    }

    /**
     * Order must match the descriptor indices: three strings, then the destination serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer,
            StringSerializer,StringSerializer,ActionDestinationSerializer)
    }

    override fun deserialize(decoder: Decoder): DefaultActionSerializableModel {
        val descriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)

        beginStructure.decodeSequentially()
        // Bits 1, 2, 4 and 8 mark id, name, screenId and the destination, and only 15 passes the
        // constructor's check.
        var seenMask  = 0
        var id : String?  = null
        var name : String?  = null
        var screenId : String?  = null
        var actionDestinationModel : ActionDestinationSerializableModel? = null

        var decode  = 1
        while (decode != 0) {
            // Reading stops at -1. Any index above 3, or any other negative value, throws
            // UnknownFieldException.
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decode = 0
                0 -> {
                    id = beginStructure.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    name = beginStructure.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    screenId = beginStructure.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    // If the element repeats, the earlier destination is handed over as the
                    // previous value.
                    actionDestinationModel = beginStructure.decodeSerializableElement(descriptor, 3, ActionDestinationSerializer, actionDestinationModel)
                    seenMask = seenMask or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs before the model is built, so validation happens only after the full
        // structure has been consumed.
        beginStructure.endStructure(descriptor)
        return DefaultActionSerializableModel(
            seenMask,
            id,
            name,
            screenId,
            actionDestinationModel
        )
    }

    override fun serialize(encoder: Encoder, value: DefaultActionSerializableModel) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.screenId)
        output.encodeSerializableElement(descriptor, 3, ActionDestinationSerializer, value.actionDestinationModel)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
