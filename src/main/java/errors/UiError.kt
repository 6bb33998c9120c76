package errors

/** An error a screen's state carries: whether the failure was a lost connection. */
interface UiError {
    val isConnectionError: Boolean

    /** Whether the screen shows the error (app.onboarding2.StateSelector): none but a failed request's. */
    fun isVisible(): Boolean = false
}
