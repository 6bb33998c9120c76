package products

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.paywall.style.PaywallStyle
import app.paywall.ui.ProductSectionLayout
import app.purchase.product.PurchaseProductInfo
import home.composeIn

/**
 * The paywall's product section in the compiled form its restart lambda (app.billing.PaywallLambda, kind 1) calls:
 * the config's [elements] inside [paddingValues], drawn by the config renderer with the store's products of
 * [billingItems] by store id, [selectedProduct] selected; a tap hands its product to [onProductSelected].
 */
fun ProductSection(
    style: PaywallStyle,
    selectedIndex: Int,
    elements: List<*>,
    billingItems: Map<*, *>,
    selectedProduct: PurchaseProductInfo?,
    onProductSelected: (Any?) -> Any?,
    paddingValues: PaddingValues,
    flag: Boolean,
    composer: Composer,
    changed: Int,
) {
    val products = billingItems.mapNotNull { (id, item) -> if (id is String && item is PurchaseProductInfo) id to item else null }.toMap()
    composeIn(composer) {
        ProductSectionLayout(elements, products, selectedProduct?.productId, { id -> products[id]?.let(onProductSelected) }, Modifier.padding(paddingValues))
    }
}
