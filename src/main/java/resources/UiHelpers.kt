package resources

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.paywall.blocks.PaywallBlocks
import app.paywall.style.PaywallStyle
import app.purchase.product.PurchaseProductInfo
import billing.ui.ProductsElement

/**
 * The paywall's product list in the compiled form its restart lambda (app.onboarding2.ContentLambda, variant 1)
 * calls: the config's products element drawn by [PaywallBlocks.ProductsBlock].
 */
object UiHelpers {
    @Suppress("UNCHECKED_CAST")
    fun ProductList(
        style: PaywallStyle,
        element: ProductsElement,
        billingItems: Map<*, *>,
        selection: PurchaseProductInfo?,
        onProductSelected: Function1<*, *>,
        paddingValues: PaddingValues,
        enabled: Boolean,
        composer: Composer?,
        changed: Int,
    ) = PaywallBlocks.ProductsBlock(
        style, element, billingItems as Map<String, Any?>, selection, onProductSelected as (PurchaseProductInfo) -> Unit,
        paddingValues, enabled, composer!!, changed,
    )
}
