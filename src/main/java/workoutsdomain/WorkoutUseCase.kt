package workoutsdomain

import workouts.WorkoutRepository

/**
 * The workouts' use case over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class WorkoutUseCase(
    val repository: WorkoutRepository,
)
