/*
 * Converts ActionDestinationSerializableModel to and from a structure of two string elements,
 * graphId at index 0 and screenId at index 1. serialize writes them in index order. deserialize
 * accepts them in any order the decoder reports, marks each in a bit mask and hands the mask to
 * the model's checking constructor. ConditionalActionSerializer and DefaultActionSerializer both
 * use this object for their element 3.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ActionDestinationSerializer : GeneratedSerializer<ActionDestinationSerializableModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.action.ActionDestinationSerializableModel", ActionDestinationSerializer, 2).apply {
        addElement("graphId", false)
        addElement("screenId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ActionDestinationSerializableModel {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)

        beginStructure.decodeSequentially()
        // seenMask gains 1 for graphId and 2 for screenId, so a complete read yields 3.
        var seenMask = 0
        var graphId: String? = null
        var screenId: String? = null

        var decode = 1
        while (decode != 0) {
            // -1 ends the loop. An index outside 0..1 means the input has an element this
            // descriptor lacks, and decoding stops with UnknownFieldException.
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decode = 0
                0 -> {
                    graphId = beginStructure.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    screenId = beginStructure.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The model constructor, not this loop, decides whether both elements arrived.
        beginStructure.endStructure(descriptor)
        return ActionDestinationSerializableModel(seenMask, graphId, screenId)
    }

    override fun serialize(encoder: Encoder, value: ActionDestinationSerializableModel) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.graphId)
        output.encodeStringElement(descriptor, 1, value.screenId)
        output.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
