/*
 * Holds every argument of one MealPlanList call and replays that call whenever it is invoked with
 * a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import calendar.CalendarComposablesKt
import mealplan.NutritionInfoCardModel as NutritionInfoModel
import meal.MealStyle
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit

class MealListLambda(
    private val  mealStyle: MealStyle,
    private val  nutritionInfoModel: NutritionInfoModel,
    private val  pagerState: Modifier?,
    private val  meals: List<*>?,
    private val  title: String?,
    private val  onMealClick: Function2<String, Int, Unit>?,
    private val  isAnimationInProgress: Function1<Boolean, Unit>,
    private val  showMoreLessClick: Function1<String, Unit>,
    private val  onShoppingListClick: Function0<Unit>,
    private val  changed: Int,
    private val  changedTwo: Int,
): Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored. The stored changed mask, with its lowest bit set, goes through
     * updateChangedFlags, and changedTwo is forwarded unchanged. For example, changed 4 is sent as
     * updateChangedFlags(5).
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        CalendarComposablesKt.MealPlanList(
            mealStyle, nutritionInfoModel, pagerState,
            meals, title, onMealClick,
            isAnimationInProgress, showMoreLessClick, onShoppingListClick,
            p1, updateChangedFlags(changed or 1), changedTwo
        )
    }

}
