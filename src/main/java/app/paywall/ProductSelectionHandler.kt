/*
 * A function reference bound to a PaywallViewModel that handles a product selection. It first
 * stores the product, which may be null, in mutableSelectedProduct. If screen data exists, it
 * rebuilds that data through screenElementUpdater.selectProduct, passing the selected product and
 * a default product, and writes the result back.
 */
package app.paywall

import app.paywall.screen.PaywallScreenData
import app.purchase.product.PurchaseProductInfo
import kotlin.jvm.internal.FunctionReferenceImpl

class ProductSelectionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<PurchaseProductInfo?, Any?> {
    override fun invoke(product: PurchaseProductInfo?) {
        val viewModel = receiver as PaywallViewModel
        viewModel.mutableSelectedProduct.value = product
        val screenDataFlow = viewModel.mutableScreenData
        val screenData = screenDataFlow.value as PaywallScreenData?
        if (screenData != null) {
            // An explicit default product wins. Otherwise the first product in the products map
            // whose isDefault is true is used, in the map's iteration order. If no product is
            // flagged, null is passed.
            var defaultProduct = viewModel.mutableDefaultProduct.value as PurchaseProductInfo?
            if (defaultProduct == null) {
                // Fall back to the first product flagged as default
                defaultProduct = (viewModel.products.value as Map<*, *>).values
                    .firstOrNull { (it as PurchaseProductInfo).isDefault } as PurchaseProductInfo?
            }
            // The rebuilt screen data replaces the old value in mutableScreenData.
            screenDataFlow.value = viewModel.screenElementUpdater.selectProduct(screenData, product, defaultProduct)
        }
    }
}
