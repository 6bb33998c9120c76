package evlaro

import app.paywall.model2.PaywallBillingProduct
import billing3.ProductDetails

/** A paywall product with the store's details of it and of its upsells. */
data class StoreProductDetailsWithUpsells(
    val paywallProduct: PaywallBillingProduct,
    val storeProductDetails: ProductDetails,
    val upsells: List<ProductDetails>,
)
