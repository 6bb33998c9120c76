/*
 * Packs the arguments of one meal plan settings call into an object that Compose can call again to
 * recompose it. invoke ignores its own flags argument and replays the captured changed value
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mealplan

import app.profile.tracking.DalbeLioViewModel
import preferences.TrackerSettingsData
import screens.MealPlanSettingsContent
import screens.MealPlanSettingsScreen
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.updateChangedFlags

// Recomposition callback for the meal plan settings; variant 0 renders the screen, any other the content.
class MealPlanSettingsLambda(
    @JvmField val viewModel: DalbeLioViewModel,
    @JvmField val mealPlanPreferences: TrackerSettingsData?,
    @JvmField val onMealPreferencesClick: Function0<Unit>,
    @JvmField val onRestrictionsClick: Function0<Unit>,
    @JvmField val onMealsPerDayClick: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Function2<n_2, Int, Unit> {

    override fun invoke(composer: n_2, flags: Int) {
        when (variant) {
            // Variant 0 requires preferences, so a null value throws NullPointerException here,
            // while the content branch passes null through. Both branches set the lowest bit of
            // changed, which is the bit Compose uses to force recomposition.
            0 -> MealPlanSettingsScreen(
                viewModel,
                mealPlanPreferences!!,
                onMealPreferencesClick,
                onRestrictionsClick,
                onMealsPerDayClick,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> MealPlanSettingsContent(
                viewModel,
                mealPlanPreferences,
                onMealPreferencesClick,
                onRestrictionsClick,
                onMealsPerDayClick,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
