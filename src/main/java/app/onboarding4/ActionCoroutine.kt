package app.onboarding4

import app.home.LogMessageSupplier
import app.log.Logger
import app.subscriptions3.SubscriptionsRefresher
import java.util.concurrent.CancellationException

/**
 * Refreshes subscriptions and logs any failure other than cancellation.
 */
suspend fun actionCoroutine(action: SubscriptionsRefresher) {
    // Failures are logged and swallowed, so a failed refresh never propagates to the caller; only
    // cancellation escapes.
    try {
        action.refreshSubscriptions()
    } catch (ce: CancellationException) {
        throw ce // don't suppress coroutine cancellations
    } catch (throwable: Throwable) {
        Logger.errorLazy(throwable, LogMessageSupplier.WEEKLY_CHECK_BILLING_ERROR)
    }
}
