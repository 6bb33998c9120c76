// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package hq

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.registration.settings.RegistrationSettingsApiModel
import app.registration.settings.RegistrationSettingsSerializer

/**
 * Reads and writes ThirdPartyRegistrationApiModel as a three-element structure. It holds a
 * required token string, a nullable name string and nested settings handled by
 * RegistrationSettingsSerializer.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ThirdPartyRegistrationApiModelSerializer : GeneratedSerializer<ThirdPartyRegistrationApiModel> {

    /**
     * Indexes follow the addElement order: token is 0 (bit 0x01), name is 1 (bit 0x02) and
     * settings is 2 (bit 0x04).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.registration.api.model.ThirdPartyRegistrationApiModel",
        this,
        3
    ).apply {
        addElement("token", false)
        // Marked not optional, so the name key must be present even though its value can be null.
        addElement("name", false)
        addElement("settings", false)
    }

    /**
     * The name serializer is wrapped as nullable, matching the nullable decode and encode calls
     * for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            RegistrationSettingsSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ThirdPartyRegistrationApiModel {
        val descriptor = descriptor
        val inputComposite = decoder.beginStructure(descriptor)
        inputComposite.decodeSequentially()

        // The bits combine to 0x07 when all three elements were read. The model's decoding
        // constructor throws for any mask missing one of them.
        var deserializationIndex = 0
        var loopCond = true
        var token : String? = null
        var name : String? = null
        var settings : RegistrationSettingsApiModel? = null
        while (loopCond) {
            when (val index = inputComposite.decodeElementIndex(descriptor)) {
                -1 -> loopCond = false
                0 -> {
                    token = inputComposite.decodeStringElement(descriptor, index)
                    deserializationIndex = deserializationIndex or 0x01
                }
                1 -> {
                    // The nullable variant accepts an explicit null, so a null name still sets bit
                    // 0x02 and counts as present.
                    name = inputComposite.decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                    deserializationIndex = deserializationIndex or 0x02
                }
                2 -> {
                    // Settings are decoded as a nested structure by
                    // RegistrationSettingsSerializer, with the earlier value passed in as the
                    // previous value.
                    settings = inputComposite.decodeSerializableElement(descriptor, index, RegistrationSettingsSerializer, settings)
                    deserializationIndex = deserializationIndex or 0x04
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Example: input with token and settings but no name leaves the mask at 0x05, so
        // construction below fails and reports name as missing.
        inputComposite.endStructure(descriptor)
        return ThirdPartyRegistrationApiModel(
            seenFields = deserializationIndex,
            token = token,
            name = name,
            settings = settings,
        )
    }

    /**
     * Writes all three elements in index order. Name goes through the nullable path, so a null
     * name is handed to the encoder as null rather than skipped here.
     */
    override fun serialize(encoder: Encoder, value: ThirdPartyRegistrationApiModel) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)

        outputComposite.encodeStringElement(
            descriptor = descriptor, index = 0,
            value = value.token
        )
        outputComposite.encodeNullableSerializableElement(
            descriptor = descriptor, index = 1,
            serializer = String.serializer(), value = value.name
        )
        outputComposite.encodeSerializableElement(
            descriptor = descriptor, index = 2,
            serializer = RegistrationSettingsSerializer, value = value.settings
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
