/*
 * Checks that BillingSetupListener resumes its waiting continuation exactly once. An OK setup
 * resumes it with success, a failed setup code resumes it with an IllegalStateException, and a
 * disconnect before setup resumes it with an exception whose message is
 * "onBillingServiceDisconnected". A Recorder continuation collects every resume, so the tests can
 * count them and inspect the first one. Each listener gets its own fresh AtomicBoolean.
 */
package app.billing5

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The billing connection's setup callback resumes the waiting coroutine once, with the outcome. */
class BillingSetupListenerTest {

    /**
     * Keeps every result it is resumed with, so a second resume would show up as a second entry
     * instead of going unnoticed.
     */
    private class Recorder : Continuation<Unit> {
        val results = mutableListOf<Result<Unit>>()
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) {
            results += result
        }
    }

    /**
     * Only the response code matters to the listener here; the debug message is fixed.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("m").build()

    @Test
    fun okResumesNormallyAndLaterCallbacksAreIgnored() {
        val recorder = Recorder()
        val listener = BillingSetupListener(AtomicBoolean(), recorder, 0)
        listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK))
        listener.onBillingServiceDisconnected()
        listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.ERROR))
        // The disconnect and the ERROR setup that follow the OK add nothing: only the first
        // callback resumes.
        assertEquals(1, recorder.results.size)
        assertTrue(recorder.results[0].isSuccess)
    }

    @Test
    fun failedSetupOrEarlyDisconnectFailsTheWait() {
        val failed = Recorder()
        BillingSetupListener(AtomicBoolean(), failed, 0)
            .onBillingSetupFinished(result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE))
        // BILLING_UNAVAILABLE fails the wait with an IllegalStateException.
        assertTrue(failed.results.single().exceptionOrNull() is IllegalStateException)

        val disconnected = Recorder()
        val listener = BillingSetupListener(AtomicBoolean(), disconnected, 1)
        listener.onBillingServiceDisconnected()
        // The OK arriving after the disconnect is dropped, because the wait has already failed.
        listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK))
        assertEquals("onBillingServiceDisconnected", disconnected.results.single().exceptionOrNull()?.message)
    }
}
