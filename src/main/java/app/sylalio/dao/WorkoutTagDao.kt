package app.sylalio.dao

import app.workout6.WorkoutTag

/** The workout_tag table's DAO, which ReceiptBuilder stands for (RestRelationDaoImpl, whose adapter writes workout_tag's rows). */
interface WorkoutTagDao {
    /** Deletes the tags of each workout of [workoutIds]. */
    suspend fun deleteTagsForWorkouts(workoutIds: List<String>)

    suspend fun insertRelations(tags: List<WorkoutTag>)
}
