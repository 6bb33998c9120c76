package app.workout3

import app.workout.play.WorkoutPlayData

/** The workout play info DAO's type (WorkoutPlayInfoDaoImpl). */
interface SearchQueryBuilder {
    /** The workout's stored play info with its time codes; throws when none is stored. */
    suspend fun getWorkoutPlayInfo(workoutId: String): WorkoutPlayData
}
