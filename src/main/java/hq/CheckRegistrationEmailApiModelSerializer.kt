// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package hq

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes CheckRegistrationEmailApiModel as a one-element structure whose only element,
 * email, is a required string.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CheckRegistrationEmailApiModelSerializer : GeneratedSerializer<CheckRegistrationEmailApiModel> {

    /**
     * The element order here fixes each index. Email is index 0, which deserialize and serialize
     * use, and it maps to bit 0x01 of the seen-field mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.registration.api.model.CheckRegistrationEmailApiModel",
        this,
        1
    ).apply {
        addElement("email", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): CheckRegistrationEmailApiModel {
        val descriptor = descriptor
        val inputComposite = decoder.beginStructure(descriptor)
        inputComposite.decodeSequentially()

        // Collects one bit per decoded element. The model's decoding constructor throws if bit
        // 0x01 is absent.
        var deserializationIndex = 0
        var loopCond = true
        var email : String? = null
        while (loopCond) {
            // -1 means no elements remain; any index other than 0 is unknown to this descriptor
            // and throws.
            when (val index = inputComposite.decodeElementIndex(descriptor)) {
                -1 -> loopCond = false
                0 -> {
                    email = inputComposite.decodeStringElement(descriptor, index)
                    // If email appears twice, the later string wins, and OR-ing the bit again
                    // changes nothing.
                    deserializationIndex = deserializationIndex or 0x01
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the constructor runs, so a missing email is reported only
        // after the whole object has been read.
        inputComposite.endStructure(descriptor)
        return CheckRegistrationEmailApiModel(
            seenFields = deserializationIndex,
            email = email,
        )
    }

    /**
     * Always writes email at index 0 and then closes the structure; no field is skipped.
     */
    override fun serialize(encoder: Encoder, value: CheckRegistrationEmailApiModel) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)

        outputComposite.encodeStringElement(
            descriptor = descriptor, index = 0,
            value = value.email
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
