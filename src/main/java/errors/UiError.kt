package errors

/** An error a screen's state carries: whether the failure was a lost connection. */
interface UiError {
    val isConnectionError: Boolean
}
