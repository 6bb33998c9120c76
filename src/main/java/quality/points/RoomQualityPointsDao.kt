/*
 * Runs every query through performSuspending on the database. Finds prepare a statement, bind
 * 1-based parameters, step through the rows and read columns by name, then close the statement in
 * finally. Inserts hand their entities to a per-table RoomEntityInsertAdapter. Both deletes go
 * through the private execute.
 */
package quality.points

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.cache.points.RoomPlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter

/**
 * Room's implementation of [QualityPointsDao] on the plan_body_quality_points,
 * workout_body_quality_points and today_quality_points tables. Reads run read-only without a
 * transaction, writes in a write transaction; inserts replace the row with the same key.
 */
class RoomQualityPointsDao(__db: RoomAppDatabase_Impl) : QualityPointsDao {
    /**
     * Passed to every performSuspending call.
     */
    val __db: RoomDatabase = __db

    /**
     * One insert adapter per table, each used only by that table's insert method.
     */
    val workoutQualityPointsInsertionAdapter = RoomEntityInsertAdapter(10)
    val planQualityPointsInsertionAdapter = RoomEntityInsertAdapter(11)
    val todayQualityPointsInsertionAdapter = RoomEntityInsertAdapter(12)

    /**
     * Returns null when no row has this start date; LIMIT 1 reads at most one row.
     */
    override suspend fun findPlanQualityPoints(planStartDate: String): RoomPlanQualityPointsEntity? =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM plan_body_quality_points WHERE plan_start_date=? LIMIT 1")
            try {
                statement.bindText(1, planStartDate)
                // A false step means the query matched no row.
                if (statement.step()) {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. The points are passed as strength, flexibility, endurance,
                    // coordination, the same order the quality mappers use.
                    RoomPlanQualityPointsEntity(
                        statement.getText(getColumnIndexOrThrow(statement, "plan_start_date")),
                        statement.int("earned_strength"),
                        statement.int("earned_flexibility"),
                        statement.int("earned_endurance"),
                        statement.int("earned_coordination"),
                        statement.int("possible_strength"),
                        statement.int("possible_flexibility"),
                        statement.int("possible_endurance"),
                        statement.int("possible_coordination"),
                    )
                } else {
                    null
                }
            } finally {
                // Runs in finally, so the statement is released even when reading a column throws.
                statement.close()
            }
        }

    /**
     * Returns the row id the adapter reports for the inserted row.
     */
    override suspend fun insertPlanQualityPoints(qualityPoints: RoomPlanQualityPointsEntity): Long =
        performSuspending(__db, false, true) { connection ->
            planQualityPointsInsertionAdapter.insertAndReturnId(connection, qualityPoints)
        }

    /**
     * Adds one placeholder per id; for example, three ids give "IN (?,?,?)".
     */
    override suspend fun findWorkoutQualityPoints(workoutIds: List<String>): List<RoomWorkoutQualityPointsEntity> {
        val sql = StringBuilder("SELECT * FROM workout_body_quality_points WHERE workout_id IN (")
        appendPlaceholders(sql, workoutIds.size)
        sql.append(")")
        return performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare(sql.toString())
            try {
                // The id at list index 0 binds to parameter 1, and so on.
                workoutIds.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                val result = mutableListOf<RoomWorkoutQualityPointsEntity>()
                // Ids with no stored row are simply absent. The result follows the rows' query
                // order, not the order of workoutIds.
                while (statement.step()) {
                    result += RoomWorkoutQualityPointsEntity(
                        statement.getText(getColumnIndexOrThrow(statement, "workout_id")),
                        statement.int("strength"),
                        statement.int("flexibility"),
                        statement.int("endurance"),
                        statement.int("coordination"),
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Clears every workout's points, not just selected ones.
     */
    override suspend fun deleteWorkoutQualityPoints() = execute("DELETE FROM workout_body_quality_points")

    /**
     * The whole list is inserted within a single performSuspending call.
     */
    override suspend fun insertWorkoutQualityPoints(workoutQualityPoints: List<RoomWorkoutQualityPointsEntity>) {
        performSuspending(__db, false, true) { connection ->
            workoutQualityPointsInsertionAdapter.insert(connection, workoutQualityPoints)
        }
    }

    override suspend fun deleteTodayQualityPoints() = execute("DELETE FROM today_quality_points")

    override suspend fun insertTodayQualityPoints(qualityPoints: RoomTodayQualityPointsEntity) {
        performSuspending(__db, false, true) { connection ->
            todayQualityPointsInsertionAdapter.insert(connection, qualityPoints)
        }
    }

    /**
     * Serves statements without results, where one step executes them.
     */
    private suspend fun execute(sql: String) {
        performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Reads the column as Long and narrows it with toInt, resolving the index by name on each
     * call.
     */
    private fun SQLiteStatement.int(column: String): Int = getLong(getColumnIndexOrThrow(this, column)).toInt()

    companion object
}
