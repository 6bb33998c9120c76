/*
 * One recipe ingredient, keyed by id plus recipeId. It has a required primary amount and unit, and
 * an alternative amount and unit that may both be null. It also stores a position in the order
 * column and an optional flag.
 */
package mealplan.room

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity("mealplan_recipe_ingredients", primaryKeys = ["id", "recipeId"])
data class RoomMealPlanRecipeIngredient(
    @ColumnInfo("id") val id: Long,
    @ColumnInfo("recipeId") val recipeId: String,
    @ColumnInfo("name") val name: String,
    @ColumnInfo("order") val order: Int,
    @ColumnInfo("isOptional") val isOptional: Boolean,
    @ColumnInfo("primaryAmount") val primaryAmount: Float,
    @ColumnInfo("primaryUnit") val primaryUnit: MeasureUnit,
    @ColumnInfo("alternativeAmount") val alternativeAmount: Float?,
    @ColumnInfo("alternativeUnit") val alternativeUnit: MeasureUnit?
)
