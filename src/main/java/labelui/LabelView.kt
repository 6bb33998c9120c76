package labelui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.paywall.ui.ElementLayout
import app.purchase.product.PurchaseProductInfo
import home.composeIn
import labels.LabelModel

/**
 * A label of the paywall's config (app.ui3.ScreenComposableLambda's kind 26): its text, or the price or
 * period of the store's product it names among [products]. [default] bit 0 is [modifier].
 */
fun LabelView(
    modifier: Modifier?,
    label: LabelModel,
    products: Map<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    @Suppress("UNCHECKED_CAST")
    composeIn(composer) { ElementLayout(label, products as Map<String, PurchaseProductInfo>, modifier ?: Modifier) }
}
