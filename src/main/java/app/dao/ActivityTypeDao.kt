/*
 * Reads and writes the plan_config table through the Room database passed in, implementing
 * SessionSource. clearAll and insertAll each run inside performSuspending with the write and
 * transaction flags set; insertAll hands the whole list to a kind-0 RoomEntityInsertionAdapter.
 * observeAll returns a Flow that reruns its query whenever plan_config changes. Rows are mapped
 * back to RoomPlanConfigEntity, and toPlanType turns the stored section text back into
 * ActivityCategory, matching the strings the adapter writes.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import app.sylalio.database.RoomAppDatabase_Impl
import app.planconfig2.ActivityCategory
import app.planconfig2.RoomPlanConfigEntity
import metadata.ColumnMetadata as TableKey

class ActivityTypeDao(__db: RoomAppDatabase_Impl): SessionSource {
    val database: RoomDatabase = __db

    /**
     * Kind 0 makes the shared adapter build the plan_config insert and bind RoomPlanConfigEntity
     * fields; the kind-0 branch never reads the owner passed here.
     */
    val insertAdapter = RoomEntityInsertionAdapter(0, this)

    override suspend fun clearAll() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM plan_config")
            try {
                // step executes the DELETE; the finally block closes the statement even if step
                // throws.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insertAll(entities: List<RoomPlanConfigEntity>) {
        performSuspending(database, false, true) { connection ->
            insertAdapter.insert(connection, entities)
        }
    }

    override fun observeAll(): Flow<List<RoomPlanConfigEntity>> =
        createFlow(database, false, arrayOf("plan_config")) { connection ->
            val statement = connection.prepare("SELECT * FROM plan_config ORDER BY id")
            try {
                val result = mutableListOf<RoomPlanConfigEntity>()
                while (statement.step()) {
                    // Looks the column up by name on every call, so a missing column throws
                    // instead of reading the wrong index; only used for columns read as non-null
                    // text.
                    fun text(column: String) = statement.getText(getColumnIndexOrThrow(statement, column))
                    // description is the one nullable column, so isNull is checked first and an
                    // empty cell stays null on the entity.
                    val description = getColumnIndexOrThrow(statement, "description")
                    result += RoomPlanConfigEntity(
                        statement.getLong(getColumnIndexOrThrow(statement, "id")), toPlanType(text("section")),
                        text("analytic_name"), text("name"),
                        if (statement.isNull(description)) null else statement.getText(description), text("type"),
                    )
                }
                result
            } finally {
                statement.close()
            }
        }

    companion object {
        val Companion = TableKey(4, 0)
        /**
         * Any stored section other than these three throws, which fails the whole emission of
         * observeAll; e.g. "Goal" maps to ActivityCategory.Goal.
         */
        fun toPlanType(value: String): ActivityCategory = when (value) {
            "WorkoutType" -> ActivityCategory.WorkoutType
            "Goal" -> ActivityCategory.Goal
            "BelreBexType" -> ActivityCategory.BelreBexType
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }
}
