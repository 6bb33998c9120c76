/*
 * Resumes a suspended coroutine from billing or dynamic-link callbacks, turning the billing
 * config's country code into a Country value.
 */
package app.billing5

import app.dynamiclink.DynamicLinkListener
import app.dynamiclink.DynamicLinkResult
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingConfig as CountryCodeInfo
import store.Country
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CountryCodeCallback(private val continuation: Continuation<Country>) :
    DynamicLinkListener {

    /**
     * Casting to Continuation<Any?> lets this listener resume the Country continuation with the
     * raw link result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: DynamicLinkResult?) {
        (continuation as Continuation<Any?>).resume(result)
    }

    fun onBillingConfigResponse(billingResult: BillingResult, countryCodeInfo: CountryCodeInfo?) {
        // A country is resolved only for response code 0 with a non-null config; "UA" maps to
        // Ukraine and any other code, such as "PL", maps to Unknown.
        val country: Country = if (billingResult.responseCode == 0 && countryCodeInfo != null) {
            when (countryCodeInfo.countryCode) {
                "UA" -> Country.Ukraine
                else -> Country.Unknown
            }
        } else {
            Country.Unknown
        }
        // A continuation may be resumed once, so only one callback may fire per instance.
        continuation.resume(country)
    }
}
