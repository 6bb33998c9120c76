package bmi.result

import app.profile.model.DietaryRestriction as ProductRestrictionTypeUi

/**
 * The skipped flag and the selected types are stored independently of each other.
 */
data class DietaryRestrictionsState(
    val wasSkipped: Boolean,
    val selectedRestrictionTypes: List<ProductRestrictionTypeUi>
) {
    /** Whether the question was skipped, as app.onboarding5.ProfileSaveCoroutine reads it. */
    val skipped: Boolean get() = wasSkipped

    /** The types selected. */
    val items: List<ProductRestrictionTypeUi> get() = selectedRestrictionTypes
}
