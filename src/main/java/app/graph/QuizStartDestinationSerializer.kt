@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graph

import app.codec2.Cursor2
import app.codec2.Emitter
import app.descriptor.ElementDescriptor
import app.plugin.throwMissingFieldException
import app.state7.ArrayUtils
import app.state7.GeneratedDescriptor
import app.state7.ParametricSerializer
import app.state7.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

/**
 * Serializer for a start destination: graphId at index 0 and screenId at index 1, both required
 * strings.
 */
object QuizStartDestinationSerializer : ParametricSerializer<QuizStartDestinationSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY

    override val descriptor: ElementDescriptor =
        GeneratedDescriptor("apps.amo.quiz.feature.serialization.impl.models.quiz.QuizStartDestinationSerializableModel", this, 2).also {
            it.addElement("graphId", false)
            it.addElement("screenId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer
    )

    override fun serialize(encoder: Emitter, value: QuizStartDestinationSerializableModel) {
        val structEncoder = encoder.openWriter(descriptor)
        structEncoder.writeTextField(descriptor, 0, value.graphId)
        structEncoder.writeTextField(descriptor, 1, value.screenId)
        structEncoder.finish(descriptor)
    }

    override fun deserialize(decoder: Cursor2): QuizStartDestinationSerializableModel {
        val dec = decoder.openReader(descriptor)
        dec.reset()
        // Bit 1 marks graphId and bit 2 marks screenId; both must be set before construction.
        var seen = 0
        var graphId: String? = null
        var screenId: String? = null

        var i = true
        while (i) {
            // An index of -1 ends the structure. Any index above 1 throws instead of being
            // skipped.
            when (val index = dec.size(descriptor)) {
                -1 -> i = false
                0 -> {
                    graphId = dec.readString(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    screenId = dec.readString(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.finish(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            // For example, when only screenId is present, seen is 2 and 2 and 3 is not 3, so
            // decoding fails.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // These !! casts cannot fail once the mask check above has passed.
        return QuizStartDestinationSerializableModel(graphId!!, screenId!!)
    }
}
