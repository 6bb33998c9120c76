/*
 * Acknowledges a purchase, identified by its stored token, through the billing client's suspending
 * acknowledge call and reports success as a Boolean.
 */
package app.billing5

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.acknowledgePurchase

class AcknowledgePurchase internal constructor(
    private val purchaseToken: String
) {

    suspend operator fun invoke(client: BillingClient): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val result = client.acknowledgePurchase(params)

        // Only response code 0 counts as success; any other code yields false instead of throwing.
        return result.responseCode == 0
    }
}
