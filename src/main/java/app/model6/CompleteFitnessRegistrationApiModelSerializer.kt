/*
 * Converts CompleteFitnessRegistrationApiModel to and from any kotlinx.serialization format by
 * hand, using a two-element descriptor with settings at index 0 and name at index 1. serialize
 * writes both elements in index order, handing settings to RegistrationSettingsSerializer and name
 * to the string encoder. deserialize accepts the elements in whatever order the decoder yields
 * them, records each one in a bit mask and constructs the model only after both bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

import app.registration.settings.RegistrationSettingsApiModel
import app.registration.settings.RegistrationSettingsSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CompleteFitnessRegistrationApiModelSerializer :
    GeneratedSerializer<CompleteFitnessRegistrationApiModel> {
    /**
     * The count 2 must match the addElement calls, and false marks each element non-optional,
     * which the mask check in deserialize enforces.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.CompleteFitnessRegistrationApiModel", this, 2).apply {
            addElement("settings", false)
            addElement("name", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Listed in descriptor index order, with the same serializers that serialize and
        // deserialize use.
        return arrayOf(
            RegistrationSettingsSerializer,
            String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: CompleteFitnessRegistrationApiModel) {
        val descriptor = descriptor

        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            RegistrationSettingsSerializer,
            value.settings,
        )
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CompleteFitnessRegistrationApiModel {
        val descriptor = descriptor

        val cursor = decoder.beginStructure(descriptor)
        cursor.decodeSequentially()

        var readAllFields = true
        var bitField = 0

        var settings: RegistrationSettingsApiModel? = null
        var name: String? = null

        // decodeElementIndex returns -1 when no elements remain; any other index outside 0 and 1
        // raises UnknownFieldException.
        loop@ while (readAllFields) {
            when (val index = cursor.decodeElementIndex(descriptor)) {
                -1 -> {
                    readAllFields = false
                }

                0 -> {
                    settings = cursor.decodeSerializableElement(
                        descriptor,
                        0,
                        RegistrationSettingsSerializer,
                        settings,
                    )
                    // A repeated index decodes again, overwrites the local and sets the same bit,
                    // so duplicates do not change the mask.
                    bitField = bitField or 0x1
                }

                1 -> {
                    name = cursor.decodeStringElement(descriptor, 1)
                    bitField = bitField or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        cursor.endStructure(descriptor)

        // Both elements are required
        if ((bitField and 0x3) != 0x3) {
            throwMissingFieldException(bitField, 0x3, descriptor)
        }

        // Reached only with bitField 0x3, so both locals were assigned; input holding only name
        // gives 0x2 and throws above.
        return CompleteFitnessRegistrationApiModel(
            settings = settings!!,
            name = name!!,
        )
    }
}
