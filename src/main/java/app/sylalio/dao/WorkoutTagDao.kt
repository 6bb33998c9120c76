package app.sylalio.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.workout6.WorkoutTag

/** The workout_tag table's DAO, which ReceiptBuilder stands for (RestRelationDaoImpl, whose adapter writes workout_tag's rows). */
interface WorkoutTagDao {
    /** Deletes the tags of each workout of [workoutIds]. */
    suspend fun deleteTagsForWorkouts(workoutIds: List<String>)

    suspend fun insertRelations(tags: List<WorkoutTag>)
}

/** A statement of [prefix] followed by one placeholder per id and ")", with [ids] bound in order. */
internal fun SQLiteConnection.prepareWithIds(prefix: String, ids: List<String>): SQLiteStatement {
    val stmt = prepare(buildString { append(prefix); appendPlaceholders(this, ids.size); append(")") })
    ids.forEachIndexed { index, id -> stmt.bindText(index + 1, id) }
    return stmt
}

/** Deletes the rows of [table] (workout_tag or workout_equipment) that belong to the workouts of [workoutIds]. */
internal suspend fun deleteForWorkouts(database: RoomDatabase, table: String, workoutIds: List<String>) {
    performSuspending(database, false, true) { connection ->
        connection.prepareWithIds("DELETE FROM $table WHERE workout_id IN (", workoutIds).use { it.step() }
    }
}
