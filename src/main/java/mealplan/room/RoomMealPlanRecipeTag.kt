/*
 * One recipe tag, keyed by id plus recipeId. It holds display text, an icon string and a position
 * in the order column.
 */
package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity("mealplan_recipe_tags", primaryKeys = ["id", "recipeId"])
data class RoomMealPlanRecipeTag(
    @ColumnInfo("id") val id: Long,
    @ColumnInfo("recipeId") val recipeId: String,
    @ColumnInfo("text") val text: String,
    @ColumnInfo("icon") val icon: String,
    @ColumnInfo("order") val order: Int,
)
