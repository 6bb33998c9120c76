/*
 * Maps CompleteRegistrationApiModel onto a two-element structure and back, with settings at index
 * 0 and name at index 1. Encoding always writes settings first through
 * RegistrationSettingsSerializer, then name as a string, and closes the structure. Decoding loops
 * over the indices the decoder reports, stores each value in a nullable local, marks it in a
 * two-bit mask, and throws a missing-field error naming the absent element when either bit is
 * clear.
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
object CompleteRegistrationApiModelSerializer :
    GeneratedSerializer<CompleteRegistrationApiModel> {
    /**
     * The descriptor's indices are the contract shared by childSerializers, serialize and
     * deserialize; reordering the addElement calls without updating them would swap how settings
     * and name are read and written.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.CompleteRegistrationApiModel", this, 2).apply {
            addElement("settings", false)
            addElement("name", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RegistrationSettingsSerializer,
            String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: CompleteRegistrationApiModel) {
        val descriptor = descriptor

        // beginStructure and endStructure must be paired around the element writes, which go in
        // index order.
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

    override fun deserialize(decoder: Decoder): CompleteRegistrationApiModel {
        val descriptor = descriptor

        val cursor = decoder.beginStructure(descriptor)
        cursor.decodeSequentially()

        var readAllFields = true
        var bitField = 0

        var settings: RegistrationSettingsApiModel? = null
        var name: String? = null

        // The loop runs until decodeElementIndex signals -1; an index of 2 or more throws
        // UnknownFieldException immediately.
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
                    bitField = bitField or 0x1
                }

                1 -> {
                    name = cursor.decodeStringElement(descriptor, 1)
                    // A name seen twice keeps the later string, and bit 0x2 is simply set again.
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

        // bitField can only be 0x3 here, so both !! operators dereference assigned values.
        return CompleteRegistrationApiModel(
            settings = settings!!,
            name = name!!,
        )
    }
}
