/*
 * Wraps a batch insert as a function of a SQLite connection. The caller fixes the entity list and
 * an integer table index, and each call hands the whole list to the matching insert adapter on the
 * owner DAO.
 */
package app.mealplan.store

import androidx.sqlite.SQLiteConnection

/**
 * Inserts [entities] through the DAO insert adapter selected by [tableIndex].
 */
class MealPlanInsertAction(
    private val owner: MealPlanDaoImpl,
    private val entities: List<Any>,
    private val tableIndex: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        // Any index outside 0 to 5, negatives included, falls through to the cooking step adapter.
        when (tableIndex) {
            0 -> owner.recipeEntityInsertAdapter.insert(connection, entities)
            1 -> owner.mealTimeToRecipeRelationInsertAdapter.insert(connection, entities)
            2 -> owner.mealPlanForDayInsertAdapter.insert(connection, entities)
            3 -> owner.mealPlanSegmentToDateInsertAdapter.insert(connection, entities)
            4 -> owner.tagInsertAdapter.insert(connection, entities)
            5 -> owner.ingredientInsertAdapter.insert(connection, entities)
            else -> owner.cookingStepInsertAdapter.insert(connection, entities)
        }
    }

}
