/*
 * Checks MealPlanDaoImpl and MealPlanLocalDataSource against the in-memory Room database of
 * InMemoryDatabaseTest, reading results back as pipe-joined rows. Each test first seeds, with raw
 * SQL, a day whose Lunch points to recipe r1, then stores r1's summary through the DAO.
 */
package app.mealplan.store

import app.mealplan.model.MealPlanRecipe
import app.sylalio.database.InMemoryDatabaseTest
import app.sylalio.database.RoomAppDatabase_Impl
import kotlinx.coroutines.runBlocking
import mealplan.room.RecipeSummaryEntity
import ok.MealPlanRecipeTag
import org.junit.Assert.assertEquals
import org.junit.Test

/** The meal plan DAO's recipe summary: its upsert and the refresh of a recipe's children. */
class MealPlanDaoImplTest : InMemoryDatabaseTest() {

    /**
     * Raw SQL through the open helper, bypassing the DAO under test; the segment, the day and the
     * meal time all share the date 2024-05-01.
     */
    private fun insertDayWithMealTime() {
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO meal_plan_segment_to_date_relation (segment, date) VALUES (?, ?)", arrayOf("Segment1", "2024-05-01"))
        sql.execSQL(
            "INSERT INTO meal_plan_for_day (date, meal_style, description, calories, carbs, fats, proteins) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf("2024-05-01", "Omnivore", "d", 1.0, 1.0, 1.0, 1.0),
        )
        sql.execSQL("INSERT INTO meal_time_to_recipe (recipe_id, meal_time, date) VALUES (?, ?, ?)", arrayOf("r1", "Lunch", "2024-05-01"))
    }

    /**
     * Macros are given as protein 3, carbs 1, fat 2, so the expected r1|1|2|3 matches only if each
     * lands in its own column.
     */
    private val summary = RecipeSummaryEntity("r1", "Soup", "img", rating = 5f, protein = 3f, carbs = 1f, fat = 2f)

    @Test
    fun upsertRecipeStoresCarbsFatAndProteinInTheirColumns() = runBlocking {
        insertDayWithMealTime()
        MealPlanDaoImpl(db as RoomAppDatabase_Impl).upsertRecipe(summary)
        assertEquals(listOf("r1|1|2|3"), rows("SELECT id, carbs, fats, proteins FROM meal_plan_recipe"))
    }

    @Test
    fun deleteRecipeChildrenKeepsTheRecipeAndStoresItsNewTags() = runBlocking {
        insertDayWithMealTime()
        val dao = MealPlanDaoImpl(db as RoomAppDatabase_Impl)
        dao.upsertRecipe(summary)
        // One tag, with the other three lists empty.
        val recipe = MealPlanRecipe(listOf(MealPlanRecipeTag(0, "Quick", "clock")), emptyList(), emptyList(), emptyList())
        MealPlanLocalDataSource(dao, db).deleteRecipeChildren(summary, recipe)
        // The recipe row survives the refresh of its children, and the new tag is tied to r1.
        assertEquals(listOf("r1|Soup"), rows("SELECT id, name FROM meal_plan_recipe"))
        assertEquals(listOf("r1|Quick"), rows("SELECT recipe_id, text FROM meal_plan_recipe_tag"))
    }
}
