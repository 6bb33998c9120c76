// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package hq

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes CheckRegistrationEmailResponseApiModel as a structure with one required
 * element, status. Its serializer comes from slot 0 of
 * CheckRegistrationEmailResponseApiModel.serializers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CheckRegistrationEmailResponseApiModelSerializer :
    GeneratedSerializer<CheckRegistrationEmailResponseApiModel> {

    /**
     * Declares one element: status is index 0 and bit 0x01 in the seen-field mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.registration.api.model.CheckRegistrationEmailResponseApiModel",
        this,
        1
    ).apply {
        addElement("status", false)
    }

    /**
     * Reports the same slot-0 serializer that deserialize and serialize use, so the described
     * element type matches what is read and written.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CheckRegistrationEmailResponseApiModel.serializers[0],
        )
    }

    override fun deserialize(decoder: Decoder): CheckRegistrationEmailResponseApiModel {
        val descriptor = descriptor
        val inputComposite = decoder.beginStructure(descriptor)
        // Fetched once, so every status element met in the loop is decoded with the same
        // serializer.
        val serializers = CheckRegistrationEmailResponseApiModel.serializers

        inputComposite.decodeSequentially()

        var deserializationIndex = 0
        var loopCond = true
        var status : CheckRegistrationEmailStatusApiModel? = null

        while (loopCond) {
            // -1 ends the loop; indexes other than 0 throw UnknownFieldException.
            when (val index = inputComposite.decodeElementIndex(descriptor)) {
                -1 -> loopCond = false
                0 -> {
                    // The current status goes in as the previous value, and the decoded result is
                    // cast back to the nullable status type. Bit 0x01 then records that the
                    // element was seen.
                    status = inputComposite.decodeSerializableElement(descriptor, index, serializers[0], status)
                        as CheckRegistrationEmailStatusApiModel?
                    deserializationIndex = deserializationIndex or 0x01
                }
                else -> throw UnknownFieldException(index)
            }
        }

        inputComposite.endStructure(descriptor)
        // The mask and status go to the model's two-argument constructor, after endStructure has
        // closed the input.
        return CheckRegistrationEmailResponseApiModel(
            deserializationIndex,
            status,
        )
    }

    /**
     * The unchecked cast is needed because the serializers array holds serializers of unknown
     * element type. Status is always written at index 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CheckRegistrationEmailResponseApiModel) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)
        val serializers = CheckRegistrationEmailResponseApiModel.serializers

        outputComposite.encodeSerializableElement(
            descriptor = descriptor, index = 0,
            serializer = serializers[0] as KSerializer<CheckRegistrationEmailStatusApiModel>, value = value.status
        )

        outputComposite.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
