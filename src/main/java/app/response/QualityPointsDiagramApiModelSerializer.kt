/*
 * Reads and writes QualityPointsDiagramApiModel as six elements, delegating each element to
 * another serializer. timeframe, plan4qPoints and completedWorkouts are non-nullable, while the
 * two timeframe starts and todaysWorkout are nullable. Decoding collects the values and a presence
 * bitmask and hands both to the model's constructor, while encoding writes all six in index order.
 * The imported model types appear here only under their local aliases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.response

import app.blocks.PageBlock as TimeframeApiModel
import app.blocks.TimeframeApiModelSerializer
import app.model.payload.PayloadDetailModel as WorkoutApiModel
import app.model.payload.WorkoutApiModelSerializer
import app.model7.DimensionPair as PlanQualityPointsApiModel
import app.model7.PlanQualityPointsApiModelSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object QualityPointsDiagramApiModelSerializer : GeneratedSerializer<QualityPointsDiagramApiModel> {
    /**
     * Element names are the wire keys. The serial name is a different package path from this file
     * and is the type name that formats see.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.sylalio.feature.quality.points.diagram.api.model.QualityPointsDiagramApiModel") {
        element("timeframe", TimeframeApiModelSerializer.descriptor)
        // Both timeframe starts are nullable LocalDate elements, so null is accepted for each.
        element("nextTimeframeStart", LocalDate.serializer().nullable.descriptor)
        element("prevTimeframeStart", LocalDate.serializer().nullable.descriptor)
        element("plan4qPoints", PlanQualityPointsApiModelSerializer.descriptor)
        // todaysWorkout wraps the workout serializer as nullable. completedWorkouts uses the
        // model's companion array entry 5, which deserialize casts to a list serializer of the
        // same workout type.
        element("todaysWorkout", WorkoutApiModelSerializer.nullable.descriptor)
        element("completedWorkouts", QualityPointsDiagramApiModel.serializers[5].descriptor)
    }

    /**
     * Same order and nullability as the descriptor, element by element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimeframeApiModelSerializer,
        LocalDate.serializer().nullable,
        LocalDate.serializer().nullable,
        PlanQualityPointsApiModelSerializer,
        WorkoutApiModelSerializer.nullable,
        QualityPointsDiagramApiModel.serializers[5],
    )

    override fun deserialize(decoder: Decoder): QualityPointsDiagramApiModel =
        decoder.decodeStructure(descriptor) {
            // Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5. Input with only timeframe,
            // plan4qPoints and completedWorkouts gives 1 + 8 + 32 = 41.
            var seen0 = 0
            // Non-nullable elements still start as null locals, and they stay null if their key
            // never arrives.
            var local0: TimeframeApiModel? = null
            var local1: LocalDate? = null
            var local2: LocalDate? = null
            var local3: PlanQualityPointsApiModel? = null
            var local4: WorkoutApiModel? = null
            var local5: List<WorkoutApiModel>? = null

            loop@ while (true) {
                // Keys arrive in input order until DECODE_DONE. Any index that is not 0 to 5
                // throws UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // This element is non-nullable, so it is decoded with the non-null call,
                        // passing back any previous value for a repeated key.
                        local0 = decodeSerializableElement(descriptor, 0, TimeframeApiModelSerializer, local0)
                        seen0 = seen0 or (1)
                    }
                    1 -> {
                        local1 = decodeNullableSerializableElement(descriptor, 1, LocalDate.serializer(), local1)
                        seen0 = seen0 or (2)
                    }
                    2 -> {
                        local2 = decodeNullableSerializableElement(descriptor, 2, LocalDate.serializer(), local2)
                        seen0 = seen0 or (4)
                    }
                    3 -> {
                        local3 = decodeSerializableElement(descriptor, 3, PlanQualityPointsApiModelSerializer, local3)
                        seen0 = seen0 or (8)
                    }
                    4 -> {
                        // An explicit null for todaysWorkout is stored as null and still sets bit
                        // 16.
                        local4 = decodeNullableSerializableElement(descriptor, 4, WorkoutApiModelSerializer, local4)
                        seen0 = seen0 or (16)
                    }
                    5 -> {
                        // The unchecked cast only restores the element type of the array entry; it
                        // does not verify it.
                        local5 = decodeSerializableElement(descriptor, 5, QualityPointsDiagramApiModel.serializers[5] as KSerializer<List<WorkoutApiModel>>, local5)
                        seen0 = seen0 or (32)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The constructor gets the bitmask, along with null locals for any keys that never
            // came.
            QualityPointsDiagramApiModel(seen0, local0, local1, local2, local3, local4, local5)
        }

    override fun serialize(encoder: Encoder, obj: QualityPointsDiagramApiModel) {
        encoder.encodeStructure(descriptor) {
            // Elements are written in index order, using the nullable encoder only for elements 1,
            // 2 and 4.
            encodeSerializableElement(descriptor, 0, TimeframeApiModelSerializer, obj.block)
            encodeNullableSerializableElement(descriptor, 1, LocalDate.serializer(), obj.start)
            encodeNullableSerializableElement(descriptor, 2, LocalDate.serializer(), obj.end)
            encodeSerializableElement(descriptor, 3, PlanQualityPointsApiModelSerializer, obj.size)
            encodeNullableSerializableElement(descriptor, 4, WorkoutApiModelSerializer, obj.detail)
            encodeSerializableElement(descriptor, 5, QualityPointsDiagramApiModel.serializers[5] as KSerializer<List<WorkoutApiModel>>, obj.items)
        }
    }

    /**
     * No type parameters, so there is nothing to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
