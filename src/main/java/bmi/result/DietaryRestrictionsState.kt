package bmi.result

import app.profile.model.DietaryRestriction as ProductRestrictionTypeUi

/**
 * The skipped flag and the selected types are stored independently of each other.
 */
data class DietaryRestrictionsState(
    val wasSkipped: Boolean,
    val selectedRestrictionTypes: List<ProductRestrictionTypeUi>
)
