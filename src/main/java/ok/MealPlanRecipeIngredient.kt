/*
 * An ordered recipe ingredient whose alternative measure may be null; isOptional marks optional
 * items.
 */
package ok

import app.measure.MeasureModel

data class MealPlanRecipeIngredient(
    val order: Int,
    val name: String,
    val primary: MeasureModel,
    val alternative: MeasureModel?,
    val isOptional: Boolean,
)
