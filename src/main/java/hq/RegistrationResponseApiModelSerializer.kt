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
import authapi.AuthTokenApiModel
import authapi.AuthTokenApiModelSerializer
import hq.RegistrationResponse2 as RegistrationResponseApiModel

/**
 * Reads and writes RegistrationResponse2, imported under the alias RegistrationResponseApiModel.
 * It is a structure with one required element, token, handled by AuthTokenApiModelSerializer.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RegistrationResponseApiModelSerializer : GeneratedSerializer<RegistrationResponseApiModel> {

    /**
     * One element: token is index 0 and bit 0x01 of the seen-field mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.registration.api.model.RegistrationResponseApiModel",
        this,
        1
    ).apply {
        addElement("token", false)
    }

    /**
     * Lists AuthTokenApiModelSerializer for token, the same serializer that deserialize and
     * serialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AuthTokenApiModelSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): RegistrationResponseApiModel {
        val descriptor = descriptor
        val inputComposite = decoder.beginStructure(descriptor)

        inputComposite.decodeSequentially()

        var deserializationIndex = 0
        var loopCond = true
        var token : AuthTokenApiModel? = null
        while (loopCond) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            when (val index = inputComposite.decodeElementIndex(descriptor)) {
                -1 -> loopCond = false
                0 -> {
                    // Decodes the nested token structure, passing the earlier token in as the
                    // previous value. A second token key decodes again and the result replaces the
                    // first.
                    token = inputComposite.decodeSerializableElement(descriptor, index, AuthTokenApiModelSerializer, token)
                    deserializationIndex = deserializationIndex or 0x01
                }
                else -> throw UnknownFieldException(index)
            }
        }

        inputComposite.endStructure(descriptor)
        // The mask and a possibly null token go to the two-argument constructor. This serializer
        // itself does not check that token was seen.
        return RegistrationResponseApiModel(
            deserializationIndex,
            token,
        )
    }

    /**
     * Always writes token at index 0 as a nested structure, then closes the outer one.
     */
    override fun serialize(encoder: Encoder, value: RegistrationResponseApiModel) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)

        outputComposite.encodeSerializableElement(
            descriptor = descriptor, index = 0,
            serializer = AuthTokenApiModelSerializer, value = value.token
        )

        outputComposite.endStructure(descriptor)
    }

    /**
     * Empty because there are no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
