/*
 * Exercises two Room DAOs against an in-memory database. ActivityTypeDao inserts plan configs and
 * then clears them; the shopping list DAO's generated adapter inserts one ingredient. After each
 * write, the table is read back with rows(), one "|"-joined string per row, so column encodings
 * can be compared directly.
 */
package app.dao

import app.sylalio.database.InMemoryDatabaseTest
import androidx.room.util.performSuspending
import app.planconfig2.ActivityCategory
import app.planconfig2.RoomPlanConfigEntity
import app.room.shopping.RoomShoppingListIngredientEntity
import app.sylalio.database.RoomAppDatabase_Impl
import flow.RoomShoppingListDaoImpl
import kotlinx.coroutines.runBlocking
import mealplan.room.MeasureUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import shoppinglist.ShoppingCategory

/** Writes through RoomEntityInsertionAdapter: plan_config (kind 0) and shopping_list_ingredient (kind 2). */
class ActivityTypeDaoTest : InMemoryDatabaseTest() {

    @Test
    fun insertsPlanConfigsWithNewIdsAndClearsThem() = runBlocking {
        // Typed as SessionSource, so insertAll and clearAll are exercised through that interface.
        val dao: SessionSource = ActivityTypeDao(db as RoomAppDatabase_Impl)
        dao.insertAll(
            listOf(
                RoomPlanConfigEntity(0, ActivityCategory.Goal, "lose", "Lose weight", null, "goal"),
                RoomPlanConfigEntity(0, ActivityCategory.WorkoutType, "yoga", "Yoga", "calm", "type"),
            )
        )
        // Both entities carry id 0, yet they come back as 1 and 2, so ids are generated in insert
        // order. The category is stored by name, and a null description stays null.
        assertEquals(
            listOf("1|Goal|lose|Lose weight|null|goal", "2|WorkoutType|yoga|Yoga|calm|type"),
            rows("SELECT id, section, analytic_name, name, description, type FROM plan_config ORDER BY id"),
        )
        assertEquals(ActivityCategory.WorkoutType, ActivityTypeDao.toPlanType("WorkoutType"))

        dao.clearAll()
        // clearAll leaves no rows at all, not merely blank ones.
        assertEquals(emptyList<String>(), rows("SELECT id FROM plan_config"))
    }

    @Test
    fun storesShoppingIngredientsWithCategoryAndUnitNames() = runBlocking {
        val dao = RoomShoppingListDaoImpl(db as RoomAppDatabase_Impl)
        // The generated adapter needs a connection, which performSuspending provides as a writable
        // transaction.
        performSuspending(db, false, true) { connection ->
            dao.__insertAdapterOfShoppingListIngredientEntity.insert(
                connection,
                listOf(RoomShoppingListIngredientEntity("egg", "Egg", "img", true, false, ShoppingCategory.DairyEggs, 2.5f, MeasureUnit.Piece, null, null)),
            )
        }
        // The booleans are stored as 1 and 0, the category and unit by their enum names, and the
        // float 2.5 unchanged. The absent alternative amount and unit stay null.
        assertEquals(
            listOf("egg|Egg|1|0|DairyEggs|2.5|Piece|null|null"),
            rows("SELECT id, name, essential, checked, shopping_category, primary_amount, primary_unit, alternative_amount, alternative_unit FROM shopping_list_ingredient"),
        )
    }
}
