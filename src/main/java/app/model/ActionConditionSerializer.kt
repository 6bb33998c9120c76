/*
 * Converts ActionConditionSerializableModel to and from a structure of two string elements.
 * serialize writes conditionId, then conditionValueId, by index. deserialize loops over whatever
 * indices the decoder reports, in any order, records each one in a bit mask and leaves the
 * required-field check to the model's secondary constructor. The descriptor's element order must
 * stay aligned with both methods and with the mask bits.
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

object ActionConditionSerializer : GeneratedSerializer<ActionConditionSerializableModel> {
    /**
     * Element 0 is conditionId and element 1 is conditionValueId, and both are marked
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.action.ActionConditionSerializableModel", ActionConditionSerializer, 2).apply {
        addElement("conditionId", false)
        addElement("conditionValueId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ActionConditionSerializableModel {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)

        beginStructure.decodeSequentially()
        // Bit 1 records element 0 and bit 2 records element 1. The model's constructor requires
        // the mask to reach 3.
        var seenMask = 0
        var conditionId: String? = null
        var conditionValueId: String? = null

        var decode = 1
        while (decode != 0) {
            // The decoder returns -1 once the structure is exhausted. Any index other than 0, 1 or
            // -1 aborts with UnknownFieldException.
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decode = 0
                0 -> {
                    conditionId = beginStructure.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    conditionValueId = beginStructure.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the model is built, so a missing element only surfaces
        // after the whole input has been consumed.
        beginStructure.endStructure(descriptor)
        return ActionConditionSerializableModel(seenMask, conditionId, conditionValueId)
    }

    override fun serialize(encoder: Encoder, value: ActionConditionSerializableModel) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.conditionId)
        output.encodeStringElement(descriptor, 1, value.conditionValueId)
        output.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
