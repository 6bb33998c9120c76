package completion

import app.model.payload.PayloadDetailModel
import app.model.payload.WorkoutApiModelSerializer
import app.model7.DimensionPair
import app.model7.PlanQualityPointsApiModelSerializer
import kotlinx.serialization.Serializable

/**
 * The answer of fitness-plan/workout/{id}/complete (fitness.collect.WorkoutApiClient.completeWorkout):
 * the completed workout as the plan now holds it (WorkoutApiModel) and the plan's quality points,
 * earned of possible, with it counted (PlanQualityPointsApiModel).
 */
@Serializable
class CompleteWorkoutApiModel(
    @Serializable(with = WorkoutApiModelSerializer::class) val workout: PayloadDetailModel,
    @Serializable(with = PlanQualityPointsApiModelSerializer::class) val plan4qPoints: DimensionPair,
)
