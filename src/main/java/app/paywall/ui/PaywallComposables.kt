package app.paywall.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.callbacks2.CloseType
import app.callbacks2.StatusState
import app.paywall.screen.PaywallScreenData
import app.paywall.style.PaywallStyle
import app.purchase.product.PurchaseProductInfo
import com.app.designsystem.serialization.Theme
import home.composeIn

/**
 * The config paywall's content in the compiled form its restart lambda (app.paywall2.PaywallScreenWrapper) calls,
 * drawn by the config renderer (PaywallLayout): no close button and no restore text of its own, those belong to
 * the screen around it.
 */
object PaywallComposables {
    fun PaywallContent(
        style: PaywallStyle,
        loadingState: StatusState,
        screenData: PaywallScreenData,
        billingItems: Map<String, Any?>,
        selectedPlan: PurchaseProductInfo?,
        onProductSelected: (PurchaseProductInfo) -> Unit,
        onContinueClick: () -> Unit,
        openLegalUrl: (String) -> Unit,
        showAllPlansScreen: () -> Unit,
        expanded: Boolean,
        contentHeight: MutableState<Int>,
        composer: Composer,
        i: Int,
        changedDefault: Int,
    ) {
        composeIn(composer) {
            ConfigPaywall(style, screenData, billingItems, selectedPlan, onProductSelected, onContinueClick, null)
        }
    }

    /** One product of a billing container, priced from [billingItems], in the compiled form the item renderer calls. */
    fun BillingItemRow(
        item: billing.ui.BillingItem,
        billingItems: Map<String, Any?>,
        paddings: PaddingValues,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        Box(Modifier.padding(paddings)) { BillingOptionLayout(item, storeProducts(billingItems), false) {} }
    }

    /** The "show all plans" element, a tap of which runs [onClick] (app.paywall2.ShowAllPlansClick). */
    fun ConsultationsBanner(
        item: billing.ui.ShowAllPlans,
        billingItems: Map<String, Any?>,
        paddings: PaddingValues,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        Box(Modifier.clickable(onClick = onClick).testTag("paywall_show_all_plans")) { ItemLayout(item, billingItems, paddings) }
    }
}

/**
 * [screenData] drawn by the config renderer in [style]'s light or dark colours, with the store's products of
 * [billingItems], [selectedPlan] picked; a pick hands its product to [onProductSelected], the footer's button
 * is [onContinueClick], and the restore text shows where [onRestore] is given.
 */
@Composable
internal fun ConfigPaywall(
    style: PaywallStyle,
    screenData: PaywallScreenData,
    billingItems: Map<String, Any?>,
    selectedPlan: PurchaseProductInfo?,
    onProductSelected: (PurchaseProductInfo) -> Unit,
    onContinueClick: () -> Unit,
    onRestore: (() -> Unit)?,
) {
    val products = billingItems.mapNotNull { (id, item) -> (item as? PurchaseProductInfo)?.let { id to it } }.toMap()
    PaywallLayout.Layout(
        screen = screenData,
        products = products,
        selectedProductId = selectedPlan?.productId,
        light = style == Theme.SYLALIO_LIGHT,
        closeType = CloseType.None,
        onProductSelected = { id -> products[id]?.let(onProductSelected) },
        onClose = {},
        onPurchase = onContinueClick,
        onRestore = onRestore,
    )
}
