package app.cancellation

/**
 * Holds the reasons offered and the ones picked; submitButtonEnabled is stored, not derived.
 */
data class UiState(
    val reasons: List<String>,
    val selectedReasons: List<String>,
    val submitButtonEnabled: Boolean
)
