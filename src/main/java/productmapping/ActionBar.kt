package productmapping

import app.paywall.model2.PaywallBillingProduct
import billing3.ProductDetails
import evlaro.StoreProductDetailsWithUpsells

object ActionBar {
    /** The paywall product with its store details and, of the store's upsell products, those that it offers. */
    fun toProductWithUpsells(
        paywallProduct: PaywallBillingProduct,
        storeProductDetails: ProductDetails,
        upsellStoreProducts: List<ProductDetails>,
    ): StoreProductDetailsWithUpsells {
        val upsellIds = paywallProduct.upsells.map { it.productId }.toSet()
        return StoreProductDetailsWithUpsells(paywallProduct, storeProductDetails, upsellStoreProducts.filter { it.id in upsellIds })
    }
}
