/*
 * Holds a retry lambda for a failed purchase and returns it unchanged.
 */
package app.billing

class RetryStateFromHandler(private val retryAction: () -> Unit) : RetryAction {

    override fun getRetryAction(): () -> Unit = retryAction
}
