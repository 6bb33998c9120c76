/*
 * Replays one of two composable calls with a Composer, the meal plan card or the workout screen,
 * chosen by the constructor used. Both public constructors pack their arguments into the same
 * loosely typed fields, and invoke casts them back in the branch that matches mode. In both
 * branches the incoming Int is ignored: the stored changed mask, with its lowest bit set, passes
 * through updateChangedFlags, and changedTwo is forwarded as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import calendar.CalendarComposablesKt
import mealplan.NutritionInfoCardModel as NutritionInfoModel
import meals.MealPlanComposablesKt
import meal.MealStyle
import workoutscreen.WorkoutScreenParams
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit

// Mode 0 renders the meal plan card, mode 1 the workout screen; the untyped fields are shared by both.
class MealScreenLambda private constructor(
    private val  mode: Int,
    private val  onClick: Function0<Unit>,
    private val  id: String?,
    private val  mealStyle: Any?,
    private val  nutritionInfoModel: Any?,
    private val  meals: Any?,
    private val  onAnimationChange: Any?,
    private val  isAnimationInProgress: Any?,
    private val  showMoreLessClick: Any?,
    private val  changed: Int,
    private val  changedTwo: Int,
): Function2<Composer, Int, Unit> {

    /**
     * Workout form, with mode 1. onScreenClosed becomes onClick and workoutId becomes id. Then
     * workoutName, imageUrl, date, purposeType, workoutType and params fill mealStyle through
     * showMoreLessClick, in that order.
     */
    constructor(
        onScreenClosed: Function0<Unit>,
        workoutId: String,
        workoutName: String?,
        imageUrl: String?,
        date: String?,
        purposeType: String?,
        workoutType: String?,
        params: WorkoutScreenParams?,
        changed: Int,
        changedTwo: Int,
    ) : this(
        1, onScreenClosed, workoutId, workoutName, imageUrl, date, purposeType, workoutType, params,
        changed, changedTwo
    )

    /**
     * Meal form, with mode 0. onShoppingListClick is stored as onClick, and every other argument
     * keeps the field of the same name.
     */
    constructor(
        mealStyle: MealStyle,
        nutritionInfoModel: NutritionInfoModel,
        id: String?,
        meals: List<*>?,
        onAnimationChange: Function2<String, Int, Unit>?,
        isAnimationInProgress: Function1<Boolean, Unit>,
        showMoreLessClick: Function1<String, Unit>,
        onShoppingListClick: Function0<Unit>,
        changed: Int,
        changedTwo: Int,
    ) : this(
        0, onShoppingListClick, id, mealStyle, nutritionInfoModel, meals, onAnimationChange,
        isAnimationInProgress, showMoreLessClick, changed, changedTwo
    )

    override fun invoke(
        p1: Composer, 
        p2: Int
    ) {
        when(mode){
            0 -> {
                // id goes in the slot where AnimatedContentLambda passes the title, and onClick
                // serves as the shopping list callback.
                MealPlanComposablesKt.MealPlanCard(
                    mealStyle as MealStyle,
                    nutritionInfoModel as NutritionInfoModel,
                    id,
                    meals as List<*>?,
                    onAnimationChange as Function2<String, Int, Unit>?,
                    isAnimationInProgress as Function1<Boolean, Unit>,
                    showMoreLessClick as Function1<String, Unit>,
                    onClick,
                    p1, updateChangedFlags(changed or 1), changedTwo
                )
            }
            else -> {
                // Fields are read back in the workout constructor's order. Only id is cast to a
                // non-null String, which that constructor's workoutId parameter guarantees.
                CalendarComposablesKt.WorkoutScreen(
                    onClick,
                    id as String,
                    mealStyle as String?,
                    nutritionInfoModel as String?,
                    meals as String?,
                    onAnimationChange as String?,
                    isAnimationInProgress as String?,
                    showMoreLessClick as WorkoutScreenParams?,
                    p1, updateChangedFlags(changed or 1), changedTwo
                )
            }
        }
    }
}
