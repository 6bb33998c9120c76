/*
 * Profile.kt gathers a user with their belreBex, personal-details, meal-plan and cycle data into
 * one immutable value. Only cycleTrackingSettings may be null.
 */
package profile.api

import belrebex.preferences.BelreBexPreferences
import app.cycle.CurrentCycleInfo
import app.cycle.CycleTrackingSettings
import user.User as OfferUi
import app.plan.preferences2.MealPlanPreferences as ColorValue
import preferences.PersonalDetailsPreferences

/**
 * The user is of type user.User, imported as OfferUi. mealPlanPreferences is of type
 * MealPlanPreferences, imported as ColorValue. personalDetails is a second name for
 * personalDetailsPreferences and returns the same object.
 */
data class Profile(
    val user: OfferUi,
    val belreBexPreferences: BelreBexPreferences,
    val personalDetailsPreferences: PersonalDetailsPreferences,
    val mealPlanPreferences: ColorValue,
    val cycleInfo: CurrentCycleInfo,
    val cycleTrackingSettings: CycleTrackingSettings?,
) {
    /** The personal details, as the profile's view model reads them. */
    val personalDetails: PersonalDetailsPreferences get() = personalDetailsPreferences
}
