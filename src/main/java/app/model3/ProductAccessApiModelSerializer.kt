/*
 * Converts a three-field structure between serialized form and a ConfigHolder. Decoding loops over
 * element indexes in whatever order the format yields them, keeps each value in a local, and
 * records in a bit mask which fields appeared; the mask and values then go to the ConfigHolder
 * constructor. Encoding always writes the expiry and writes the product type and source only when
 * they differ from UNKNOWN or the format asks for defaults. The type and source serializers come
 * from ConfigHolder.childSerializers, so both must stay in step with that array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model3

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder as WorkoutScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import app.remote.BootstrapResponse.ProductAccessItems.BootstrapProductType as DefinitionModuleKeys
import app.remote.BootstrapResponse.ProductAccessItems.BootstrapProductSource as CheckRegistrationEmailResponseApiModel

object ProductAccessApiModelSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.product.access.api.model.ProductAccessApiModel", this, 3).apply {
            // The second argument marks an element optional: productType and source may be absent
            // from input, while expiresAt is required.
            addElement("productType", true)
            addElement("expiresAt", false)
            addElement("source", true)
        }

    /**
     * Each position in this array must match the element index used in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ConfigHolder.childSerializers[0],
        StringSerializer.nullable,
        ConfigHolder.childSerializers[2],
    )

    override fun deserialize(decoder: Decoder): Any {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var cursor = -1



        input.decodeSequentially()
        var bitMask0 = 0
        var local0: DefinitionModuleKeys? = null
        var local1: String? = null
        var local2: CheckRegistrationEmailResponseApiModel? = null

        var setMask0 = true
        while (setMask0) {
            // decodeElementIndex returns -1 once every present element has been read, which ends
            // the loop.
            cursor = input.decodeElementIndex(descriptor)
            when (cursor) {
                -1 -> {
                    setMask0 = false
                }

                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, ConfigHolder.childSerializers[0], local0) as DefinitionModuleKeys?
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1) as String?
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = input.decodeSerializableElement(descriptor, 2, ConfigHolder.childSerializers[2], local2) as CheckRegistrationEmailResponseApiModel?
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(cursor)
            }
        }
        input.endStructure(descriptor)
        // Fields never read stay null here, and the mask tells the constructor which ones were
        // present.
        return ConfigHolder(bitMask0, local0, local1, local2)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val obj = value as ConfigHolder; val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // productType is skipped when it equals DefinitionModuleKeys.Unknown, unless shouldEncodeElementDefault
        // returns true.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.productType != DefinitionModuleKeys.UNKNOWN) {
            (output as WorkoutScreens).encodeSerializableElement(
                descriptor,
                0,
                ConfigHolder.childSerializers[0],
                obj.productType
            )
        }
        // Written even when the expiry is null, so the output always carries this field.
        output.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            obj.expiresAt
        )
        // Same rule as productType: an UNKNOWN source is left out unless defaults must be encoded.
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.source != CheckRegistrationEmailResponseApiModel.UNKNOWN) {
            (output as WorkoutScreens).encodeSerializableElement(
                descriptor,
                2,
                ConfigHolder.childSerializers[2],
                obj.source
            )
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
