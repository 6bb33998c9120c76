package models

import meal.MealStyle

/**
 * The onboarding's meal style answer: the style picked, and whether the question was skipped (its
 * secondary action); the two are kept apart, as in bmi.result.DietaryRestrictionsState.
 */
data class MealPreferenceState(
    val wasSkipped: Boolean,
    val mealStyle: MealStyle?,
) {
    /** Whether the question was skipped, as app.onboarding5.ProfileSaveCoroutine reads it. */
    val skipped: Boolean get() = wasSkipped

    /** The style picked. */
    val value: MealStyle? get() = mealStyle
}
