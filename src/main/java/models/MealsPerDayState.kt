package models

import meal.MealsPerDay

/**
 * The onboarding's meals-a-day answer: the number picked, and whether the question was skipped (its
 * secondary action); the two are kept apart, as in bmi.result.DietaryRestrictionsState.
 */
data class MealsPerDayState(
    val wasSkipped: Boolean,
    val mealsPerDay: MealsPerDay?,
) {
    /** Whether the question was skipped, as app.onboarding5.ProfileSaveCoroutine reads it. */
    val skipped: Boolean get() = wasSkipped

    /** The number picked. */
    val value: MealsPerDay? get() = mealsPerDay
}
