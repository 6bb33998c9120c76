package io

import app.cycle.CurrentCycleInfo
import app.cycle.CycleTrackingSettings
import app.plan.preferences2.MealPlanPreferences
import belrebex.preferences.BelreBexPreferences
import preferences.PersonalDetailsPreferences
import profile.api.Profile
import user.User

/**
 * CycleSyncRepository.observeState's transform: the user, current cycle, cycle tracking settings,
 * plan, meal plan and personal details, in that order, as one Profile. [completion] is the compiled
 * lambda's continuation slot (null).
 */
internal class ProfileStateTransform(completion: Any?) : (Array<Any?>) -> Profile {
    override fun invoke(values: Array<Any?>): Profile = Profile(
        user = values[0] as User,
        belreBexPreferences = values[3] as BelreBexPreferences,
        personalDetailsPreferences = values[5] as PersonalDetailsPreferences,
        mealPlanPreferences = values[4] as MealPlanPreferences,
        cycleInfo = values[1] as CurrentCycleInfo,
        cycleTrackingSettings = values[2] as CycleTrackingSettings?,
    )
}
