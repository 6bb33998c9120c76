/*
 * Holds a retry lambda for a failed product load and returns it unchanged.
 */
package app.billing

class RetryStateFromAction(private val retryAction: () -> Unit) : RetryAction {

    override fun getRetryAction(): () -> Unit = retryAction
}
