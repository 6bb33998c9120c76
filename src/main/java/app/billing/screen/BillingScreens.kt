package app.billing.screen

import androidx.compose.runtime.Composer
import app.callbacks2.StatusState
import app.paywall.screen.PaywallScreenData
import app.paywall.style.PaywallStyle
import app.paywall.ui.ConfigPaywall
import app.purchase.product.PurchaseProductInfo
import home.composeIn

object BillingScreens {
    /**
     * The billing screen in the compiled form its restart lambda (app.paywall2.PaywallBillingWrapper) calls:
     * the config paywall with its restore text ([onRestore], where given).
     */
    fun BillingScreen(
        style: PaywallStyle,
        loadingState: StatusState,
        isLoading: Boolean,
        screenData: PaywallScreenData,
        billingItems: Map<String, Any?>,
        selectedPlan: PurchaseProductInfo?,
        onProductSelected: (PurchaseProductInfo) -> Unit,
        onRestore: (() -> Unit)?,
        onOpenLegal: (() -> Unit)?,
        onShowAllPlans: (() -> Unit)?,
        onContinueClick: () -> Unit,
        openLegalUrl: (String) -> Unit,
        composer: Composer,
        i: Int,
        changedDefault: Int,
        changedInner: Int,
    ) {
        composeIn(composer) {
            ConfigPaywall(style, screenData, billingItems, selectedPlan, onProductSelected, onContinueClick, onRestore)
        }
    }

    /** The config's special offer label, in the compiled form the paywall's item renderer calls. */
    fun ShoppingListHeader(item: billing.ui.SpecialOffer, composer: Composer, changed: Int) = composeIn(composer) {
        app.paywall.ui.ItemLayout(item, emptyMap(), androidx.compose.foundation.layout.PaddingValues())
    }
}
