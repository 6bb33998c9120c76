/*
 * Pairs a float amount with its MeasureUnit as a plain data value.
 */
package app.measure

import mealplan.room.MeasureUnit

data class MeasureModel(
    val amount: Float,
    val unit: MeasureUnit
)
