package app.mealplan.store

import androidx.sqlite.SQLiteConnection
import w.f_2

/**
 * Loads the relation selected by [tableIndex] into the given temporary map.
 */
class MealPlanRelationAction(
    private val owner: MealPlanDaoImpl,
    private val connection: SQLiteConnection,
    private val tableIndex: Int,
) : Function1<f_2, Unit> {
    override fun invoke(tmpMap: f_2) {
        // The index selects which relation loader fills tmpMap for the given connection.
        when (tableIndex) {
            0 -> owner.loadCookingSteps(connection, tmpMap)
            1 -> owner.loadMealTimes(connection, tmpMap)
            2 -> owner.loadTags(connection, tmpMap)
            3 -> owner.loadIngredients(connection, tmpMap)
            4 -> owner.loadMealPlanDays(connection, tmpMap)
            else -> owner.loadRecipes(connection, tmpMap)
        }
    }

}
