package app.billing5

import android.os.Bundle
import androidx.appcompat.widget.BillingTimeoutRunnable
import billing.model.BillingClientImpl
import billing.model.BillingErrors
import billing.model.BillingResult
import billing.model.BillingRunnable
import com.google.android.gms.internal.play_billing.BillingLog
import config.BillingConfigParams
import logging.BillingEvents
import store.Country
import kotlin.coroutines.suspendCoroutine

class GetBillingConfig(
    private val repository: BillingClientWrapper,
) {

    /**
     * Every branch ends in exactly one response to the callback, so the coroutine resumes once in
     * all paths.
     */
    suspend operator fun invoke(): Country = suspendCoroutine { cont ->
        BillingConfigParams(1, null)
        val client: BillingClientImpl = repository.billingClient
        val listener = CountryCodeCallback(cont)

        if (!client.isReady()) {
            BillingLog.warn(
                "BillingClient",
                "Service disconnected."
            )
            // Logged as failure type 2 under operation 13 before answering with a disconnected
            // result; the caller then gets Country.Unknown.
            client.logger.logFailure(BillingEvents.failure(2, 13, BillingErrors.SERVICE_DISCONNECTED))
            listener.onBillingConfigResponse(BillingErrors.SERVICE_DISCONNECTED, null)
        } else if (!client.supportsBillingConfig) {
            BillingLog.warn(
                "BillingClient",
                "Current client doesn't support get billing config."
            )
            client.logger.logFailure(BillingEvents.failure(32, 13, BillingErrors.BILLING_CONFIG_UNSUPPORTED))
            listener.onBillingConfigResponse(BillingErrors.BILLING_CONFIG_UNSUPPORTED, null)
        } else {
            val bundle = Bundle()
            // The request bundle carries only the client library version.
            bundle.putString("playBillingLibraryVersion", client.libraryVersion)
            // A null from executeAsync means nothing was scheduled, so the callback is answered at
            // once with the connection error.
            if (client.executeAsync(BillingRunnable(client, bundle, listener, 3), 30000L, BillingTimeoutRunnable(client, listener, 16), client.timeoutHandler()) == null) {
                val errors: BillingResult = client.connectionErrorResult()
                client.logger.logFailure(BillingEvents.failure(25, 13, errors))
                listener.onBillingConfigResponse(errors, null)
            }
        }
    }
}
