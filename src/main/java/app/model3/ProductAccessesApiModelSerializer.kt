package app.model3

import app.codec2.Cursor2
import app.codec2.Emitter
import app.descriptor.ElementDescriptor
import app.state7.ArrayUtils
import app.state7.ParametricSerializer
import app.state7.PluginGeneratedSerialDescriptor
import app.workout.screens.WorkoutScreens
import serial.codec.KSerializer
import serial.codec.UnknownFieldException

/**
 * Serializer for ThemeListHolder, which has one list field.
 */
object ProductAccessesApiModelSerializer : ParametricSerializer {
    override val descriptor: ElementDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.product.access.api.model.ProductAccessesApiModel", this, 1).apply {
            // productAccesses is the only element and is not optional.
            addElement("productAccesses", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ThemeListHolder.childSerializers[0])

    override fun deserialize(decoder: Cursor2): Any {
        val descriptor = descriptor
        val input = decoder.openReader(descriptor)
        var cursor = -1



        input.reset()
        // Bit 1 records that productAccesses was read; ThemeListHolder receives this mask.
        var bitMask0 = 0
        var local0: List<ConfigHolder>? = null

        var setMask0 = true
        while (setMask0) {
            cursor = input.size(descriptor)
            when (cursor) {
                -1 -> {
                    setMask0 = false
                }

                0 -> {
                    // The cast is unchecked because the list's element type is erased at runtime.
                    @Suppress("UNCHECKED_CAST")
                    local0 = input.readObject(descriptor, 0, ThemeListHolder.childSerializers[0], local0) as List<ConfigHolder>?
                    bitMask0 = bitMask0 or 1
                }

                else -> throw UnknownFieldException(cursor)
            }
        }
        input.finish(descriptor)
        return ThemeListHolder(bitMask0, local0)
    }

    override fun serialize(encoder: Emitter, value: Any) {
        val obj = value as ThemeListHolder; val descriptor = descriptor
        // productAccesses is always written, with no default check, because it is the only
        // required field.
        val output = encoder.openWriter(descriptor)

        ((output as WorkoutScreens).writeSerialField(
            descriptor,
            0,
            ThemeListHolder.childSerializers[0],
            obj.productAccesses
        ))


        output.finish(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY_SERIALIZER_ARRAY
}
