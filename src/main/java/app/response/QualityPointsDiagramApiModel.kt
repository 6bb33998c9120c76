package app.response

import app.blocks.PageBlock
import app.blocks.TimeframeApiModelSerializer
import app.model.payload.PayloadDetailModel
import app.model.payload.WorkoutApiModelSerializer
import app.model7.DimensionPair
import app.model7.PlanQualityPointsApiModelSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The 4Q diagram of a plan timeframe as the API sends it (user/4q/{id}/diagram): the timeframe, the
 * starts of the timeframes before and after it, the plan's points earned of possible, today's
 * workout and the workouts done. [seen] holds the bits of the elements read; the timeframe, the
 * points and the done workouts are required.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = QualityPointsDiagramApiModelSerializer::class)
class QualityPointsDiagramApiModel(
    seen: Int,
    timeframe: PageBlock?,
    val nextTimeframeStart: LocalDate?,
    val prevTimeframeStart: LocalDate?,
    plan4qPoints: DimensionPair?,
    val todaysWorkout: PayloadDetailModel?,
    completedWorkouts: List<PayloadDetailModel>?,
) {
    val timeframe: PageBlock
    val plan4qPoints: DimensionPair
    val completedWorkouts: List<PayloadDetailModel>

    init {
        if (41 != (seen and 41)) throwMissingFieldException(seen, 41, QualityPointsDiagramApiModelSerializer.descriptor)
        this.timeframe = timeframe!!
        this.plan4qPoints = plan4qPoints!!
        this.completedWorkouts = completedWorkouts!!
    }

    companion object {
        /** The element serializers that the model's serializer takes by index. */
        val serializers: Array<KSerializer<*>> = arrayOf(
            TimeframeApiModelSerializer, LocalDate.serializer().nullable, LocalDate.serializer().nullable,
            PlanQualityPointsApiModelSerializer, WorkoutApiModelSerializer.nullable, ListSerializer(WorkoutApiModelSerializer),
        )
    }
}
