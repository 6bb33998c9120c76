/*
 * Drives RoomWorkoutHistoryDao through WorkoutHistoryDao. One replaceHistory overload inserts
 * entities; the other takes two date strings and deletes the rows in that range, both ends
 * included. After each call, rows() reads date/workoutId pairs ordered by date.
 */
package app.history

import app.sylalio.database.InMemoryDatabaseTest
import app.sylalio.database.RoomAppDatabase_Impl
import app.workout.history.RoomWorkoutHistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The workout_history DAO: inserts through adapter 21, deletes a date range with bounds included. */
class RoomWorkoutHistoryDaoTest : InMemoryDatabaseTest() {

    private fun rows(): List<String> =
        db.openHelper.readableDatabase.query("SELECT date, workoutId FROM workout_history ORDER BY date").use {
            val out = mutableListOf<String>()
            while (it.moveToNext()) out += it.getString(0) + "/" + it.getString(1)
            out
        }

    @Test
    fun insertsTheRowsAndDeletesAnInclusiveDateRange() = runBlocking {
        val dao: WorkoutHistoryDao = RoomWorkoutHistoryDao(db as RoomAppDatabase_Impl)
        dao.replaceHistory(
            listOf(
                RoomWorkoutHistoryEntity(0, "2024-05-01", "a"),
                RoomWorkoutHistoryEntity(0, "2024-05-02", "b"),
                RoomWorkoutHistoryEntity(0, "2024-05-03", "c"),
                RoomWorkoutHistoryEntity(0, "2024-05-04", "d"),
            )
        )
        assertEquals(listOf("2024-05-01/a", "2024-05-02/b", "2024-05-03/c", "2024-05-04/d"), rows())

        // Bounds 05-02 and 05-03 remove both of those rows and keep 05-01 and 05-04, which shows
        // that both ends of the range are inclusive.
        dao.replaceHistory("2024-05-02", "2024-05-03")
        assertEquals(listOf("2024-05-01/a", "2024-05-04/d"), rows())
    }
}
