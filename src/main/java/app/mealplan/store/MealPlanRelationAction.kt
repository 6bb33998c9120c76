/*
 * Adapts one relation-loading step to a function of a temporary map. The connection and an integer
 * index are fixed at construction. Each call casts the untyped map to the value type that the
 * selected loader expects and passes it to the owner DAO to fill.
 */
package app.mealplan.store

import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap
import mealplan.room.MealPlanWithMeals
import mealplan.room.MealWithRecipe
import mealplan.room.RecipeWithDetails
import mealplan.room.RoomMealPlanRecipeCookingStep
import mealplan.room.RoomMealPlanRecipeIngredient
import mealplan.room.RoomMealPlanRecipeTag

/**
 * Loads the relation selected by [tableIndex] into the given temporary map.
 */
class MealPlanRelationAction(
    private val owner: MealPlanDaoImpl,
    private val connection: SQLiteConnection,
    private val tableIndex: Int,
) : Function1<ArrayMap<*, *>, Unit> {
    /**
     * The casts are unchecked, so the map's value type must match the index, for example lists of
     * tags for 2; a mismatch fails only later, where values are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tmpMap: ArrayMap<*, *>) {
        // Indices 0 to 3 fill lists per key, while 4 and any other index fill one nullable value
        // per key.
        when (tableIndex) {
            0 -> owner.loadCookingSteps(connection, tmpMap as ArrayMap<String, MutableList<RoomMealPlanRecipeCookingStep>>)
            1 -> owner.loadMealTimes(connection, tmpMap as ArrayMap<String, MutableList<MealWithRecipe>>)
            2 -> owner.loadTags(connection, tmpMap as ArrayMap<String, MutableList<RoomMealPlanRecipeTag>>)
            3 -> owner.loadIngredients(connection, tmpMap as ArrayMap<String, MutableList<RoomMealPlanRecipeIngredient>>)
            4 -> owner.loadMealPlans(connection, tmpMap as ArrayMap<String, MealPlanWithMeals?>)
            else -> owner.loadRecipes(connection, tmpMap as ArrayMap<String, RecipeWithDetails?>)
        }
    }

}
