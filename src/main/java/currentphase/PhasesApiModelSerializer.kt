/*
 * Serializer for a four-part structure whose fields SEGMENT_1 to SEGMENT_4 each hold a phase
 * encoded by PhaseApiModelSerializer, producing a PlanSectionsModel. When decoding, the four
 * segments are read in any order and all four are required. When encoding, they come from the
 * model's breakfast, lunch, dinner and snacks properties, in that order. The descriptor's element
 * order sets indices 0 to 3, and both deserialize and serialize rely on those indices.
 */
package currentphase

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PhasesApiModelSerializer : GeneratedSerializer<PlanSectionsModel> {
    /**
     * Each element reuses the nested phase descriptor, so a change to that descriptor affects all
     * four segments.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("app.sylalio.feature.current.phase.api.model.PhasesApiModel") {
            element("SEGMENT_1", PhaseApiModelSerializer.descriptor)
            element("SEGMENT_2", PhaseApiModelSerializer.descriptor)
            element("SEGMENT_3", PhaseApiModelSerializer.descriptor)
            element("SEGMENT_4", PhaseApiModelSerializer.descriptor)
        }

    /**
     * Four entries, one for each descriptor element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(PhaseApiModelSerializer, PhaseApiModelSerializer, PhaseApiModelSerializer, PhaseApiModelSerializer)

    override fun deserialize(decoder: Decoder): PlanSectionsModel = decoder.decodeStructure(descriptor) {
        var segment1: ExerciseGroupModel? = null
        var segment2: ExerciseGroupModel? = null
        var segment3: ExerciseGroupModel? = null
        var segment4: ExerciseGroupModel? = null

        // Loops until DECODE_DONE. The index, not the position in the input, picks the branch. So
        // input with SEGMENT_3 before SEGMENT_1 still puts each segment in its own variable, and
        // an index outside 0 to 3 throws.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // If the key appears again, the value decoded so far for this segment is passed
                // back to the decoder.
                0 -> segment1 = decodeSerializableElement(
                    descriptor,
                    0,
                    PhaseApiModelSerializer,
                    segment1
                )
                1 -> segment2 = decodeSerializableElement(
                    descriptor,
                    1,
                    PhaseApiModelSerializer,
                    segment2
                )
                2 -> segment3 = decodeSerializableElement(
                    descriptor,
                    2,
                    PhaseApiModelSerializer,
                    segment3
                )
                3 -> segment4 = decodeSerializableElement(
                    descriptor,
                    3,
                    PhaseApiModelSerializer,
                    segment4
                )
                DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index: $index")
            }
        }
        // Any segment still null after the loop throws MissingFieldException naming that key and
        // the descriptor's serial name.
        PlanSectionsModel(15,
            segment1 ?: throw MissingFieldException("SEGMENT_1", descriptor.serialName),
            segment2 ?: throw MissingFieldException("SEGMENT_2", descriptor.serialName),
            segment3 ?: throw MissingFieldException("SEGMENT_3", descriptor.serialName),
            segment4 ?: throw MissingFieldException("SEGMENT_4", descriptor.serialName)
        )
    }

    /**
     * Maps breakfast to SEGMENT_1, lunch to SEGMENT_2, dinner to SEGMENT_3 and snacks to
     * SEGMENT_4, writing each through the nested phase serializer.
     */
    override fun serialize(encoder: Encoder, value: PlanSectionsModel) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PhaseApiModelSerializer, value.breakfast)
            encodeSerializableElement(descriptor, 1, PhaseApiModelSerializer, value.lunch)
            encodeSerializableElement(descriptor, 2, PhaseApiModelSerializer, value.dinner)
            encodeSerializableElement(descriptor, 3, PhaseApiModelSerializer, value.snacks)
        }
    }
}
