@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graph

import app.codec2.Cursor2
import app.codec2.Emitter
import app.descriptor.ElementDescriptor
import app.plugin.throwMissingFieldException
import app.state7.ArrayUtils
import app.state7.FieldKindC
import app.state7.GeneratedDescriptor
import app.state7.ParametricSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

/**
 * Serializer for two required Int elements: order at index 0 and elements at index 1.
 */
object GraphInfoSerializer : ParametricSerializer<GraphInfoSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY

    /**
     * The indices passed to serialize and deserialize follow this addElement order, so reordering
     * these lines changes which value lands in which field.
     */
    override val descriptor: ElementDescriptor =
        GeneratedDescriptor("apps.amo.quiz.feature.serialization.impl.models.quiz.GraphInfoSerializableModel", this, 2).also {
            it.addElement("order", false)
            it.addElement("elements", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FieldKindC,
        FieldKindC
    )

    override fun serialize(
        encoder: Emitter,
        value: GraphInfoSerializableModel
    ) {
        val structEncoder = encoder.openWriter(descriptor)
        structEncoder.writeIntField(0, value.order, descriptor)
        structEncoder.writeIntField(1, value.elements, descriptor)
        structEncoder.finish(descriptor)
    }

    override fun deserialize(decoder: Cursor2): GraphInfoSerializableModel {
        val dec = decoder.openReader(descriptor)
        dec.reset()
        // Bit mask of the elements read so far: 1 means order was read, 2 means elements was read.
        var seen = 0
        var order = 0
        var elements = 0

        var i = true
        while (i) {
            // An index of -1 ends the structure. Any index above 1 throws instead of being
            // skipped.
            when (val index = dec.size(descriptor)) {
                -1 -> i = false
                0 -> {
                    order = dec.readInt(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    elements = dec.readInt(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.finish(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            // For example, when only order arrives, seen is 1 and 1 and 3 is not 3, so decoding
            // fails.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return GraphInfoSerializableModel(order, elements)
    }
}
