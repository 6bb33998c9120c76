package app.billing

/**
 * Retry callback set from the purchase post-event; invoking it repeats the purchase.
 */
class RetryStateFromHandler(retryAction: () -> Unit) : RetryAction {

    override val retryAction: () -> Unit = retryAction
}
