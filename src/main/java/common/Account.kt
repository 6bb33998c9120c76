package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paywall.ui.ProductSectionLayout
import app.purchase.product.PurchaseProductInfo
import app.sylalio.android.R
import billing.SelectedBilling
import home.composeIn
import loading.LoadingState
import paddings.PaywallPaddings
import products.PaywallProduct
import promo.config.ScreenModifier
import styles.PaywallStyle

/**
 * The meal plan's paywall in the compiled form app.mealplan2.PlanScreenWrapper (mode 1) calls: the config's
 * [content] within the caption paddings of [paddings], drawn by the config renderer with the store's products of
 * [billingItems] by store id, [selectedBilling]'s product selected (a tap hands its product to
 * [onProductSelected]); a spinner while [loadingState] is loading, and the continue button running [onClick]
 * while [enabled] and a product ([paywallProduct]) is picked.
 */
internal fun Account(
    style: PaywallStyle,
    loadingState: LoadingState,
    modifier: ScreenModifier?,
    paddings: PaywallPaddings,
    enabled: Boolean,
    content: List<Any?>,
    paywallProduct: PaywallProduct?,
    billingItems: Map<Any?, Any?>,
    selectedBilling: SelectedBilling?,
    onProductSelected: (Any?) -> Unit,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val products = billingItems.mapNotNull { (id, item) -> if (id is String && item is PurchaseProductInfo) id to item else null }.toMap()
    val horizontal = paddings.captionHorizontalPaddings
    val vertical = paddings.captionVerticalPaddings
    composeIn(composer) {
        Column(
            (modifier ?: Modifier).padding(start = horizontal.start.dp, end = horizontal.end.dp, top = vertical.top.dp, bottom = vertical.bottom.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (loadingState is app.callbacks2.LoadingState) CircularProgressIndicator()
            ProductSectionLayout(content, products, selectedBilling?.billingProductId, { id -> products[id]?.let(onProductSelected) }, Modifier.fillMaxWidth())
            if (onClick != null) {
                Button(onClick = onClick, enabled = enabled && paywallProduct != null, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.paywall_continue_button))
                }
            }
        }
    }
}
