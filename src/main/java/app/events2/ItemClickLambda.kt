/*
 * Click handler that passes the item's id and meal time to the optional callback, and does nothing
 * when that callback is null.
 */
package app.events2

import mealplan.MealPlanCardItemModel
import ok.MealTime
import kotlin.Function0
import kotlin.Function2
import kotlin.Unit

class ItemClickLambda(
    private val  onItemClick: Function2<String, MealTime, Unit>?,
    private val  item: MealPlanCardItemModel,
    private val  mode: Int,
): Function0<Unit> {
    override fun invoke() {
        onItemClick?.invoke(item.id, item.mealTime)
    }
}
