/*
 * Bridges the billing client's setup callbacks to a suspended continuation. A setup answer with
 * response code 0 resumes it normally. Any other code, or a service disconnect, resumes it with an
 * IllegalStateException that carries the result text or the callback name. The shared
 * AtomicBoolean lets only the first callback resume, since a continuation may be resumed just
 * once. Both mode branches log and resume in the same way.
 */
package app.billing5

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.log.Logger

/**
 * mode selects a branch in each callback; ConnectionAwaitCoroutine passes 0.
 */
class BillingSetupListener(
    // ensures the continuation is resumed only once
    private val resumed: AtomicBoolean,
    private val continuation: Continuation<Unit>,
    private val mode: Int
) : com.android.billingclient.api.BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
        when (mode) {
            0 -> {
                Logger.debug("onBillingSetupFinished: $billingResult")

                // compareAndSet flips the flag atomically, so a later callback, even one on
                // another thread, is ignored rather than resuming a second time.
                if (resumed.compareAndSet(false, true)) {
                    if (billingResult.responseCode == 0) {
                        // BillingResponse.OK
                        continuation.resume(Unit)
                    } else {
                        // Connection failed - report the error
                        continuation.resumeWithException(IllegalStateException(billingResult.toString()))
                    }
                }
            }
            else -> {
                Logger.debug("onBillingSetupFinished: $billingResult")

                if (resumed.compareAndSet(false, true)) {
                    if (billingResult.responseCode == 0) {
                        // BillingResponse.OK
                        continuation.resume(Unit)
                    } else {
                        // Connection failed - report the error
                        continuation.resumeWithException(IllegalStateException(billingResult.toString()))
                    }
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        when (mode) {
            0 -> {
                Logger.debug("onBillingServiceDisconnected")

                if (resumed.compareAndSet(false, true)) {
                    // Reached only if setup never answered; a disconnect after a successful setup
                    // is ignored here.
                    continuation.resumeWithException(IllegalStateException("onBillingServiceDisconnected"))
                }
            }
            else -> {
                Logger.debug("onBillingServiceDisconnected")

                // As in mode 0, this resumes only when no earlier callback has already claimed the
                // flag.
                if (resumed.compareAndSet(false, true)) {
                    continuation.resumeWithException(IllegalStateException("onBillingServiceDisconnected"))
                }
            }
        }
    }

}
