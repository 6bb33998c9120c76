/*
 * Reads and writes two single-row state tables through Room's performSuspending. The selects fetch
 * at most one row with LIMIT 1 and cast the result to the record type. The inserts run writable
 * inside a transaction and hand the work to one insert adapter per record type.
 */
package app.flow.states

import app.sylalio.database.RoomAppDatabase_Impl
import app.navigation.SqlQueryLambda
import continuation.RoomEntityInsertAdapter
import metadata.ColumnMetadata
import androidx.room.util.performSuspending
import planstate.BelreBexStateRecord
import planstate.MealPlanStateRecord
import androidx.room.RoomDatabase

class MealPlanStateDao(
    __db: RoomAppDatabase_Impl,
) : NotificationSource {

    val database: RoomDatabase = __db

    /**
     * One adapter per table, each used only by the matching insert method below.
     */
    val belreBexConverter = RoomEntityInsertAdapter(8)
    val mealPlanConverter = RoomEntityInsertAdapter(9)

    // Runs the query read-only and outside of a transaction.
    override suspend fun selectBelreBex(): BelreBexStateRecord? {
        val query = SqlQueryLambda("SELECT * FROM fitness_plan_state LIMIT 1", 16)
        return performSuspending(database, true, false, query) as BelreBexStateRecord?
    }

    override suspend fun selectMealPlan(): MealPlanStateRecord? {
        // Null when the table is empty; otherwise one row, chosen as in selectBelreBex.
        val query = SqlQueryLambda("SELECT * FROM meal_plan_state LIMIT 1", 14)
        return performSuspending(database, true, false, query) as MealPlanStateRecord?
    }

    override suspend fun insertBelreBex(record: BelreBexStateRecord) {
        // The flags are the reverse of the selects: writable and inside a transaction, so a
        // failing insert leaves the table as it was.
        performSuspending(database, false, true) { connection -> belreBexConverter.insert(connection, record) }
    }

    override suspend fun insertMealPlan(record: MealPlanStateRecord) {
        performSuspending(database, false, true) { connection -> mealPlanConverter.insert(connection, record) }
    }

    companion object {
        val VERSION = ColumnMetadata(major = 5, minor = 0)
    }
}
