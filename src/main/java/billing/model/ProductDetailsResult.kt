/*
 * Bundles a BillingResult with the matching ProductDetails list, and the list itself may be null.
 */
package billing.model

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: MutableList<ProductDetails>?
)
