package app.common

import androidx.compose.runtime.Composer
import app.billing.options.BillingOption
import app.billing.style.BillingStyle
import app.paywall.ui.BillingOptionLayout
import app.purchase.product.PurchaseProductInfo
import home.composeIn

/**
 * One product of a billing container in the compiled form its restart lambda (app.cancellation.DispatchingComposable,
 * id 2) calls: [item] drawn as the config renderer draws it, its fields priced from the store's products of
 * [billingItems] by store id, bordered when [selected]; a tap runs [onClick].
 */
fun BillingOptionCard(
    style: BillingStyle,
    item: BillingOption,
    billingItems: Map<*, *>,
    selected: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val products = billingItems.mapNotNull { (id, product) -> if (id is String && product is PurchaseProductInfo) id to product else null }.toMap()
    composeIn(composer) { BillingOptionLayout(item, products, selected, onClick) }
}
