package app.sylalio.dao

import app.workout6.DateWorkoutEntry
import app.workout6.WorkoutEntity
import extensions.toWorkoutEntity

/** The workout table's DAO, which CardStore stands for (WorkoutDaoImpl implements it). */
interface WorkoutTableDao {
    suspend fun insert(workout: WorkoutEntity)

    suspend fun insert(workouts: List<WorkoutEntity>)

    /** The ids of [ids] that the workout table holds. */
    suspend fun queryStoredIds(ids: List<String>): List<String>

    /** The date_workout_relation rows of [dates], each with its workout, program info, tags and equipment. */
    suspend fun queryWorkoutsByDate(dates: List<String>): List<DateWorkoutEntry>
}

/** The stored workout of a date's entry, with that date and whether it is done. */
fun DateWorkoutEntry.toWorkoutForDate(): app.workout4.WorkoutEntity = entity.toWorkoutEntity(date, dateRelation.isCompleted)
