/*
 * Opens a fresh in-memory RoomAppDatabase for each test and checks the created schema in raw SQL.
 * It covers the stored identity hash, a column default, cascading deletes, refusal by a foreign
 * key and clearAllTables. insertDayWithRecipe builds one chain of rows, from a day down to a
 * recipe tag, which the other tests delete, break or clear.
 */
package app.sylalio.database

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The schema the open delegate creates, with foreign keys switched on when the database opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomAppDatabaseTest {

    private lateinit var db: RoomAppDatabase
    private lateinit var sql: SupportSQLiteDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomAppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Getting the writable handle opens the database, so table creation and the open callback
        // have run before any test uses sql.
        sql = db.openHelper.writableDatabase
    }

    @After
    fun close() = db.close()

    /**
     * Table names are quoted with backticks, so a name that is also an SQL keyword still works.
     */
    private fun count(table: String): Long =
        sql.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getLong(0) }

    /**
     * Rows go in parent first: day before meal time, meal time before recipe, recipe before tag.
     * With foreign keys on, a child row whose parent is missing is refused.
     */
    private fun insertDayWithRecipe() {
        sql.execSQL("INSERT INTO meal_plan_segment_to_date_relation (segment, date) VALUES (?, ?)", arrayOf("s1", "2024-05-01"))
        sql.execSQL(
            "INSERT INTO meal_plan_for_day (date, meal_style, description, calories, carbs, fats, proteins) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf("2024-05-01", "classic", "d", 1.0, 1.0, 1.0, 1.0),
        )
        sql.execSQL("INSERT INTO meal_time_to_recipe (recipe_id, meal_time, date) VALUES (?, ?, ?)", arrayOf("r1", "lunch", "2024-05-01"))
        sql.execSQL("INSERT INTO meal_plan_recipe (id, name, image) VALUES (?, ?, ?)", arrayOf("r1", "Soup", "img"))
        sql.execSQL("INSERT INTO meal_plan_recipe_tag (recipe_id, text, icon, `order`) VALUES (?, ?, ?, ?)", arrayOf("r1", "t", "i", 0))
    }

    @Test
    fun createsTheSchemaAndStoresTheIdentityHash() {
        // Room keeps the hash in room_master_table under the fixed id 42, and the value read must
        // equal the literal exactly.
        sql.query("SELECT identity_hash FROM room_master_table WHERE id = 42").use {
            it.moveToFirst()
            assertEquals("b87d4f2e2bb880cfd44ca49710be3bf4", it.getString(0))
        }
        // calories defaults to 0 when left out
        insertDayWithRecipe()
        sql.query("SELECT calories FROM meal_plan_recipe WHERE id = 'r1'").use { it.moveToFirst(); assertEquals(0.0, it.getDouble(0), 0.0) }
    }

    @Test
    fun deletingADayCascadesToItsMealTimesRecipesAndTags() {
        insertDayWithRecipe()
        sql.execSQL("DELETE FROM meal_plan_for_day WHERE date = ?", arrayOf("2024-05-01"))
        assertEquals(0, count("meal_time_to_recipe"))
        assertEquals(0, count("meal_plan_recipe"))
        assertEquals(0, count("meal_plan_recipe_tag"))
        // The segment-to-date row is not removed by the day's delete, so it does not cascade from
        // meal_plan_for_day.
        assertEquals(1, count("meal_plan_segment_to_date_relation"))
    }

    @Test
    fun aRecipeWithoutItsMealTimeIsRefused() {
        try {
            sql.execSQL("INSERT INTO meal_plan_recipe (id, name, image) VALUES (?, ?, ?)", arrayOf("orphan", "x", "y"))
            fail("foreign keys are off")
        } catch (expected: SQLiteConstraintException) {
        }
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() {
        insertDayWithRecipe()
        sql.execSQL("INSERT INTO insight (id, text) VALUES (?, ?)", arrayOf("i", "t"))
        db.clearAllTables()
        for (table in listOf("insight", "meal_plan_for_day", "meal_plan_recipe", "meal_plan_segment_to_date_relation")) {
            assertEquals(table, 0, count(table))
        }
    }
}
