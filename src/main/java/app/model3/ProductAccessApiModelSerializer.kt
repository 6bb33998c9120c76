package app.model3

import app.codec2.Cursor2
import app.codec2.Emitter
import app.descriptor.ElementDescriptor
import app.state7.ArrayUtils
import app.state7.ParametricSerializer
import app.state7.PluginGeneratedSerialDescriptor
import app.state7.StringSerializer
import app.workout.screens.WorkoutScreens
import serial.codec.KSerializer
import serial.codec.UnknownFieldException
import serialization2.nullableSerializer

/**
 * Serializer for ConfigHolder, whose three fields are productType, expiresAt and source.
 */
object ProductAccessApiModelSerializer : ParametricSerializer {
    override val descriptor: ElementDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.product.access.api.model.ProductAccessApiModel", this, 3).apply {
            // True marks productType and source as optional, so input may omit them; expiresAt is
            // not optional.
            addElement("productType", true)
            addElement("expiresAt", false)
            addElement("source", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ConfigHolder.childSerializers[0],
        nullableSerializer(StringSerializer),
        ConfigHolder.childSerializers[2],
    )

    override fun deserialize(decoder: Cursor2): Any {
        val descriptor = descriptor
        val input = decoder.openReader(descriptor)
        var cursor = -1



        input.reset()
        // Bit flags record which fields were read: 1 productType, 2 expiresAt, 4 source. For
        // example, reading only expiresAt and source gives 6. ConfigHolder receives this mask.
        var bitMask0 = 0
        var local0: DefinitionModuleKeys? = null
        var local1: String? = null
        var local2: CheckRegistrationEmailResponseApiModel? = null

        var setMask0 = true
        while (setMask0) {
            // Returns the next element index, or -1 when no elements remain; any index other than
            // 0 to 2 throws UnknownFieldException.
            cursor = input.size(descriptor)
            when (cursor) {
                -1 -> {
                    setMask0 = false
                }

                0 -> {
                    // The previous value is passed in, so a repeated index is read again over what
                    // was already read.
                    local0 = input.readObject(descriptor, 0, ConfigHolder.childSerializers[0], local0) as DefinitionModuleKeys?
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = input.readValue(descriptor, 1, StringSerializer, local1) as String?
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = input.readObject(descriptor, 2, ConfigHolder.childSerializers[2], local2) as CheckRegistrationEmailResponseApiModel?
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(cursor)
            }
        }
        input.finish(descriptor)
        return ConfigHolder(bitMask0, local0, local1, local2)
    }

    override fun serialize(encoder: Emitter, value: Any) {
        val obj = value as ConfigHolder; val descriptor = descriptor
        val output = encoder.openWriter(descriptor)
        // productType is skipped when it equals DefinitionModuleKeys.Unknown, unless hasPending
        // returns true.
        if (output.hasPending(descriptor) || obj.productType != DefinitionModuleKeys.Unknown) {
            (output as WorkoutScreens).writeSerialField(
                descriptor,
                0,
                ConfigHolder.childSerializers[0],
                obj.productType
            )
        }
        // expiresAt is always written, including when it is null.
        output.writeValue(
            descriptor,
            1,
            StringSerializer,
            obj.expiresAt
        )
        // Same rule as productType, using CheckRegistrationEmailResponseApiModel.Unknown.
        if (output.hasPending(descriptor) || obj.source != CheckRegistrationEmailResponseApiModel.Unknown) {
            (output as WorkoutScreens).writeSerialField(
                descriptor,
                2,
                ConfigHolder.childSerializers[2],
                obj.source
            )
        }
        output.finish(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY_SERIALIZER_ARRAY
}
