/*
 * Immutable state for a cancellation screen: offered reasons, chosen reasons and whether
 * submitting is allowed.
 */
package app.cancellation

import app.subscription.cancel.SubCancelReason

data class UiState(
    val reasons: List<SubCancelReason>,
    val selectedReasons: List<SubCancelReason>,
    val submitButtonEnabled: Boolean
)
