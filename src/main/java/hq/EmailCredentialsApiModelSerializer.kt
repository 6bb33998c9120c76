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
 * Reads and writes EmailCredentialsApiModel as a two-element structure of required strings, email
 * then password.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EmailCredentialsApiModelSerializer : GeneratedSerializer<EmailCredentialsApiModel> {

    /**
     * Two elements: email at index 0 (bit 0x01) and password at index 1 (bit 0x02). The order of
     * the addElement calls sets these indexes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.registration.api.model.EmailCredentialsApiModel",
        this,
        2
    ).apply {
        addElement("email", false)
        addElement("password", false)
    }

    /**
     * One string serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): EmailCredentialsApiModel {
        val descriptor = descriptor
        val inputComposite = decoder.beginStructure(descriptor)

        inputComposite.decodeSequentially()

        // Accumulates seen bits. With both fields read it reaches 0x03, which the model's decoding
        // constructor requires.
        var deserializationIndex = 0
        var loopCond = true
        var email : String? = null
        var password : String? = null
        while (loopCond) {
            // Elements may arrive in any order, since each returned index picks its own branch. -1
            // ends the loop and any other index throws.
            when (val index = inputComposite.decodeElementIndex(descriptor)) {
                -1 -> loopCond = false
                0 -> {
                    email = inputComposite.decodeStringElement(descriptor, index)
                    deserializationIndex = deserializationIndex or 0x01
                }
                1 -> {
                    password = inputComposite.decodeStringElement(descriptor, index)
                    // A repeated key overwrites the earlier value, and the OR leaves the mask
                    // unchanged.
                    deserializationIndex = deserializationIndex or 0x02
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // For input holding only password the mask is 0x02, so the constructor below throws after
        // the structure is closed.
        inputComposite.endStructure(descriptor)
        return EmailCredentialsApiModel(
            seenFields = deserializationIndex,
            email = email,
            password = password,
        )
    }

    /**
     * Always writes both elements, email at index 0 and then password at index 1.
     */
    override fun serialize(encoder: Encoder, value: EmailCredentialsApiModel) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)

        outputComposite.encodeStringElement(
            descriptor = descriptor, index = 0,
            value = value.email
        )
        outputComposite.encodeStringElement(
            descriptor = descriptor, index = 1,
            value = value.password
        )

        // Closes the structure only after both elements are written.
        outputComposite.endStructure(descriptor)
    }

    /**
     * Empty because there are no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
