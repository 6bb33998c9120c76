package app.billing5

import com.android.billingclient.api.GetBillingConfigParams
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
        val listener = CountryCodeCallback(cont)
        repository.client.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), listener::onBillingConfigResponse)
    }
}
