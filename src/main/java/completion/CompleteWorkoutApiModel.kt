package completion

import kotlinx.serialization.Serializable

/**
 * The answer of fitness-plan/workout/{id}/complete (fitness.collect.WorkoutApiClient.completeWorkout):
 * nothing in the build reads its fields yet, so it holds none.
 */
@Serializable
class CompleteWorkoutApiModel
