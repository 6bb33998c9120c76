package app.billing

/**
 * Retry callback for a failed product load; invoking it reloads the same group.
 */
class RetryStateFromAction(retryAction: () -> Unit) : RetryAction {

    override val retryAction: () -> Unit = retryAction
}
