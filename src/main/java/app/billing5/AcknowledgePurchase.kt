package app.billing5

import android.text.TextUtils
import androidx.appcompat.widget.BillingTimeoutRunnable
import com.android.billingclient.api.AcknowledgePurchaseParams
import app.telemetry.AppTelemetryAdapter
import com.android.billingclient.api.BillingClient
import billing.model.BillingClientImpl
import billing.model.BillingErrors
import com.android.billingclient.api.BillingResult
import billing.model.BillingRunnable
import com.google.android.gms.internal.play_billing.BillingLog
import kotlinx.coroutines.CompletableDeferred
import logging.BillingEvents

class AcknowledgePurchase internal constructor(
    private val purchaseToken: String
) {

    /**
     * Returns true only when the acknowledge call completes with response code 0; every failure,
     * including a disconnected client, yields false.
     */
    suspend operator fun invoke(client: BillingClient): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val job = CompletableDeferred<BillingResult>()
        val listener = AppTelemetryAdapter(job)
        // The checks below need members of BillingClientImpl, so any other BillingClient
        // implementation fails this cast at runtime.
        val impl = client as BillingClientImpl
        if (!impl.isReady()) {
            // Each early failure still completes the deferred through the listener, so the await
            // below always resumes instead of hanging.
            impl.logger.logFailure(BillingEvents.failure(2, 3, BillingErrors.SERVICE_DISCONNECTED))
            listener.attachListener(BillingErrors.SERVICE_DISCONNECTED)
        } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
            BillingLog.warn("BillingClient", "Please provide a valid purchase token."
            )
            impl.logger.logFailure(BillingEvents.failure(26, 3, BillingErrors.INVALID_PURCHASE_TOKEN))
            listener.attachListener(BillingErrors.INVALID_PURCHASE_TOKEN)
        } else if (!impl.supportsAcknowledge) {
            impl.logger.logFailure(BillingEvents.failure(27, 3, BillingErrors.ACKNOWLEDGE_UNSUPPORTED))
            listener.attachListener(BillingErrors.ACKNOWLEDGE_UNSUPPORTED)
        } else if (impl.executeAsync(BillingRunnable(impl, params, listener, 2), 30000L, BillingTimeoutRunnable(impl, listener, 15), impl.timeoutHandler()) == null) {
            val errors: BillingResult = impl.connectionErrorResult()
            impl.logger.logFailure(BillingEvents.failure(25, 3, errors))
            listener.attachListener(errors)
        }

        // Suspends until the listener completes the deferred, either from a check above, the async
        // result or the timeout runnable.
        val result = job.await()

        return result.responseCode == 0
    }
}
