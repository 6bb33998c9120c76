/*
 * One cooking step, with its position stored in stepIndex. The key spans id and recipeId, so the
 * same id may recur under different recipes.
 */
package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity("mealplan_recipe_steps", primaryKeys = ["id", "recipeId"])
data class RoomMealPlanRecipeCookingStep(
    @ColumnInfo("id") val id: Long,
    @ColumnInfo("recipeId") val recipeId: String,
    @ColumnInfo("stepIndex") val step: Int,
    @ColumnInfo("content") val content: String,
)
