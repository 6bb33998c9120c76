/*
 * Bundles a BillingResult with its Purchase list, which, unlike the product details list, is never
 * null.
 */
package billing.model

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: MutableList<Purchase>
)
