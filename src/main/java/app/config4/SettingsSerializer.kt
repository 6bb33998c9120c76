/*
 * Maps a QuizScore to and from a structure of two string elements, questionId at index 0 and value
 * at index 1. The descriptor, serialize and deserialize must keep that same index order. Decoding
 * takes elements in whatever order the format yields until DECODE_DONE, and builds the score only
 * after the loop.
 */
package app.config4

import app.quiz.data.QuizScore
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of a quiz file's default result (its `defaultResults` entries): the question's id and
 * its default answer, both required. SettingsCompanion hands it out.
 */
object SettingsSerializer : KSerializer<QuizScore> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.config4.DefaultResult") {
        element<String>("questionId")
        element<String>("value")
    }

    override fun serialize(encoder: Encoder, value: QuizScore) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.questionId)
        encodeStringElement(descriptor, 1, value.value)
    }

    override fun deserialize(decoder: Decoder): QuizScore = decoder.decodeStructure(descriptor) {
        var questionId: String? = null
        var value: String? = null
        while (true) {
            // Indices follow the descriptor's element order; any index other than 0 or 1 throws
            // IllegalStateException instead of being skipped.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> questionId = decodeStringElement(descriptor, 0)
                1 -> value = decodeStringElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // A field that appears twice keeps its last value; if either is absent,
        // SerializationException is thrown, so {"questionId":"q1"} alone fails on value.
        QuizScore(
            questionId ?: throw SerializationException("Field 'questionId' is required"),
            value ?: throw SerializationException("Field 'value' is required"),
        )
    }
}
