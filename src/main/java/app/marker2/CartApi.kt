package app.marker2

import app.workout4.WorkoutEntity

/** The workouts' local store (app.sylalio.dao.PaymentProcessor over the Room DAOs). */
interface CartApi {
    suspend fun saveWorkout(workout: WorkoutEntity, isProgramWorkout: Boolean)

    suspend fun saveWorkouts(workouts: List<WorkoutEntity>, isProgramWorkout: Boolean)

    /** The workouts stored for any of [dateKeys], each with its date. */
    suspend fun getWorkoutsByDates(dateKeys: ArrayList<String>): List<WorkoutEntity>
}
