/*
 * Replays one of three composable calls with a Composer, chosen by mode: meal content for 0, the
 * onboarding screen for 1 and a workout item for any other value. Five loosely typed fields carry
 * the arguments of whichever call applies and are cast back inside invoke, so each field's type
 * depends on mode. The incoming Int is ignored, and the stored changed mask, with its lowest bit
 * set, passes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import calendar.CalendarComposablesKt
import components.CommonComposablesKt
import mealplan.NutritionInfoCardModel as NutritionInfoModel
import meals.MealPlanComposablesKt
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import onboardingscreens.CoachScreen
import app.model.payload.WorkoutPurposeType as PurposeType
import app.workout5.WorkoutTypeModel

/**
 * Mode 0 and the workout branch are built only through this constructor. Callers must place the
 * arguments in the field order that the matching branch casts.
 */
class ScreenContentLambda(
    private val  nutritionInfoModel: Any?,
    private val meals: Any?,
    private val onMealClick: Any?,
    private val isAnimationInProgress: Any?,
    private val showMoreLessClick: Any?,
    private val  changed: Int,
    private val  mode: Int,
): Function2<Composer, Int, Unit> {

    /**
     * Onboarding form, with mode 1. viewModel fills nutritionInfoModel, currentScreen fills meals
     * and progressBar fills onMealClick, so the screen and progress bar swap places relative to
     * the parameter list.
     */
    constructor(
        viewModel: OnboardingViewModel,
        progressBar: Function2<Composer, Int, Unit>,
        currentScreen: CoachScreen,
        onBackPressed: Function0<Unit>,
        onNextClick: Function0<Unit>,
        changed: Int,
    ) : this(viewModel, currentScreen, progressBar, onBackPressed, onNextClick, changed, 1)

    override fun invoke(
        p1: Composer, 
        p2: Int
    ) {
        when(mode){
            0 -> {
                MealPlanComposablesKt.MealsContent(
                    nutritionInfoModel as NutritionInfoModel,
                    meals as List<*>,
                    onMealClick as Function2<String, Int, Unit>?,
                    isAnimationInProgress as Function1<Boolean, Unit>,
                    showMoreLessClick as Function1<String, Unit>,
                    p1, updateChangedFlags(changed or 1)
                )
            }
            1 -> {
                CommonComposablesKt.OnboardingScreen(
                    nutritionInfoModel as OnboardingViewModel,
                    onMealClick as Function2<Composer, Int, Unit>,
                    meals as CoachScreen,
                    isAnimationInProgress as Function0<Unit>,
                    showMoreLessClick as Function0<Unit>,
                    p1, updateChangedFlags(changed or 1)
                )
            }
            else -> {
                CalendarComposablesKt.WorkoutItem(
                    nutritionInfoModel as String,
                    meals as String,
                    onMealClick as String,
                    isAnimationInProgress as PurposeType,
                    showMoreLessClick as WorkoutTypeModel,
                    p1, updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
