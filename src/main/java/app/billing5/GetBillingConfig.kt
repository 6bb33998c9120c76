package app.billing5

import com.android.billingclient.api.GetBillingConfigParams
import store.Country
import kotlin.coroutines.suspendCoroutine

class GetBillingConfig(
    private val repository: BillingClientWrapper,
) {

    /**
     * getBillingConfigAsync answers the listener exactly once on every path, so the coroutine
     * resumes once.
     */
    suspend operator fun invoke(): Country = suspendCoroutine { cont ->
        val listener = CountryCodeCallback(cont)
        repository.client.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), listener::onBillingConfigResponse)
    }
}
