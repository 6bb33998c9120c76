/*
 * Hand-written kotlinx.serialization serializer that turns a structure with startDate, endDate and
 * activities fields into an ExerciseGroupModel and back. The descriptor fixes the field names and
 * their indices 0 to 2. Both deserialize and serialize address fields by those same indices, so
 * the three must stay in step. Activities go through a list serializer built on
 * ActivityApiModelSerializer.
 */
package currentphase

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PhaseApiModelSerializer : GeneratedSerializer<ExerciseGroupModel> {
    /**
     * Element order here sets the indices used below: startDate is 0, endDate is 1 and activities
     * is 2.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.sylalio.feature.current.phase.api.model.PhaseApiModel") {
        element<String>("startDate")
        element<String>("endDate")
        element("activities", ListSerializer(ActivityApiModelSerializer).descriptor)
    }

    /**
     * Returns serializers in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), ListSerializer(ActivityApiModelSerializer))

    override fun deserialize(decoder: Decoder): ExerciseGroupModel = decoder.decodeStructure(descriptor) {
        var startDate: String? = null
        var endDate: String? = null
        var activities: List<WorkoutDetailModel>? = null

        // Reads fields in whatever order the input gives them. For input
        // {"startDate":"a","endDate":"b","activities":[]} the decoder yields 0, 1 and 2, then
        // DECODE_DONE. Any other index throws SerializationException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> startDate = decodeStringElement(descriptor, 0)
                1 -> endDate = decodeStringElement(descriptor, 1)
                // If the key repeats, the list decoded so far is passed back to the decoder.
                2 -> activities = decodeSerializableElement(descriptor, 2, ListSerializer(ActivityApiModelSerializer), activities)
                DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index: $index")
            }
        }
        // Any field absent from the input raises MissingFieldException, carrying that field's name
        // and the descriptor's serial name.
        ExerciseGroupModel(7,
            startDate ?: throw MissingFieldException("startDate", descriptor.serialName),
            endDate ?: throw MissingFieldException("endDate", descriptor.serialName),
            activities ?: throw MissingFieldException("activities", descriptor.serialName)
        )
    }

    /**
     * Writes key as startDate, label as endDate and items as activities, casting items to a list
     * of WorkoutDetailModel.
     */
    override fun serialize(encoder: Encoder, value: ExerciseGroupModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.key)
            encodeStringElement(descriptor, 1, value.label)
            encodeSerializableElement(descriptor, 2, ListSerializer(ActivityApiModelSerializer), value.items as List<WorkoutDetailModel>)
        }
    }
}
