/*
 * Writes and reads a QuizStartDestinationSerializableModel as a structure of two required strings,
 * graphId at index 0 and screenId at index 1. serialize emits them in index order between
 * beginStructure and endStructure. deserialize accepts them in any order, marks each one with a
 * bit in seen, and throws if either is missing. QuizFullFlowSerializer uses this object, wrapped
 * as nullable, for its startDestination element, so this layout is part of that structure's
 * encoded form.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graph

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object QuizStartDestinationSerializer : GeneratedSerializer<QuizStartDestinationSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order of addElement calls sets the indices read and written below; false makes both
     * elements required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.quiz.QuizStartDestinationSerializableModel", this, 2).also {
            it.addElement("graphId", false)
            it.addElement("screenId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: QuizStartDestinationSerializableModel) {
        val structEncoder = encoder.beginStructure(descriptor)
        structEncoder.encodeStringElement(descriptor, 0, value.graphId)
        structEncoder.encodeStringElement(descriptor, 1, value.screenId)
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): QuizStartDestinationSerializableModel {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var seen = 0
        var graphId: String? = null
        var screenId: String? = null

        var i = true
        while (i) {
            // Any index other than 0, 1 or -1 throws UnknownFieldException, and a repeated index
            // overwrites the earlier string.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> i = false
                0 -> {
                    graphId = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    screenId = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            // Example: input holding only screenId leaves seen = 2, and 2 and 3 = 2, so this
            // throws for graphId.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return QuizStartDestinationSerializableModel(graphId!!, screenId!!)
    }
}
