package app.paywall.blocks

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.layout3.Properties
import app.paywall.style.PaywallStyle
import app.paywall.ui.ItemLayout
import app.paywall.ui.storeProducts
import app.purchase.product.PurchaseProductInfo
import billing.ui.CustomElement
import billing.ui.LayoutElement
import billing.ui.ListContainer
import billing.ui.ProductsElement
import billing.ui.TextColumn
import com.app.designsystem.serialization.Theme
import home.composeIn

/**
 * The paywall's item blocks in the compiled form its item renderer (app.paywall2.ProductItemRenderer) calls, each
 * drawn by the config renderer (PaywallLayout) inside the list's side paddings.
 */
object PaywallBlocks {
    /** A list container's [content] with its [properties], a pick of [selectedPlan]'s kind handed to [onProductSelected]. */
    fun ListContainerBlock(
        content: List<LayoutElement>,
        billingItems: Map<String, Any?>,
        selectedPlan: PurchaseProductInfo?,
        paddings: PaddingValues,
        properties: Properties?,
        onProductSelected: ((PurchaseProductInfo) -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        ItemLayout(ListContainer(0, properties, false, content), billingItems, paddings, selectedPlan, onProductSelected ?: {})
    }

    /** A text column of the config, priced from [billingItems]. */
    fun BackFeedbackBar(item: TextColumn, billingItems: Map<String, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { ItemLayout(item, billingItems, PaddingValues()) }

    /**
     * The store's products of [billingItems], each its name, bordered in the style's accent when it is [selectedPlan];
     * a tap hands it to [onProductSelected]. Folded, only the selected (or first) product shows; [expanded], all.
     */
    fun ProductsBlock(
        style: PaywallStyle,
        item: ProductsElement,
        billingItems: Map<String, Any?>,
        selectedPlan: PurchaseProductInfo?,
        onProductSelected: (PurchaseProductInfo) -> Unit,
        paddings: PaddingValues,
        expanded: Boolean,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val products = storeProducts(billingItems).values.toList()
        val shown = if (expanded) products else listOfNotNull(products.firstOrNull { it == selectedPlan } ?: products.firstOrNull())
        val textColor = if (style == Theme.SYLALIO_LIGHT) Color.Black else Color.White
        Column(Modifier.padding(paddings), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (product in shown) {
                val stroke = if (product == selectedPlan) Color(0xFFFF5C8A) else Color.Gray
                Text(
                    product.name,
                    color = textColor,
                    modifier = Modifier.fillMaxWidth().border(2.dp, stroke).clickable { onProductSelected(product) }
                        .padding(16.dp).testTag("product_" + product.productId),
                )
            }
        }
    }

    /** An element of the app's own kind: the config describes nothing of it to draw, so only its place is kept. */
    fun CustomElementBlock(
        item: CustomElement,
        paddings: PaddingValues,
        billingItems: Map<String, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) { ItemLayout(item, billingItems, paddings) }
}
