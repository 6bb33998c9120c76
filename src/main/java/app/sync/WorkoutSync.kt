package app.sync

import app.workout5.Workout
import kotlinx.datetime.LocalDate

/**
 * The workout history's writer (app.flow.collect2.WorkoutSyncRepository): the workouts done from
 * [start] to [end], as app.obvabex.WorkoutPlanSyncer hands them on, stored in place of that range's.
 */
interface WorkoutSync {
    suspend fun updateWorkout(start: LocalDate, end: LocalDate, payload: ArrayList<Workout>)
}
