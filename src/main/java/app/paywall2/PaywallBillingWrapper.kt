/*
 * Wraps one call to BillingScreens.BillingScreen in an object that can be invoked with only a
 * Composer and an Int. Each invoke replays the style, loading state, screen data, selection and
 * callbacks captured at construction, and ignores the Int it receives. The captured changed flags
 * get their lowest bit set, and both they and changedDefault pass through updateChangedFlags.
 * changedInner is forwarded unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.screen.BillingScreens
import app.paywall.screen.PaywallScreenData
import app.callbacks2.StatusState
import app.paywall.style.PaywallStyle
import app.purchase.product.PurchaseProductInfo

internal class PaywallBillingWrapper(
    private val style: PaywallStyle,
    private val loadingState: StatusState, val isLoading: Boolean,
    private val screenData: PaywallScreenData,
    private val billingItems: Map<String, Any?>,
    private val selectedPlan: PurchaseProductInfo?,
    private val onProductSelected: (PurchaseProductInfo) -> Unit,
    private val onRestore: (() -> Unit)?,
    private val onOpenLegal: (() -> Unit)?,
    private val onShowAllPlans: (() -> Unit)?,
    private val onContinueClick: () -> Unit,
    private val openLegalUrl: (String) -> Unit,
    private val changed: Int,
    private val changedDefault: Int,
    private val changedInner: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer1: Composer, i: Int) {
        BillingScreens.BillingScreen(
            style = style,
            loadingState = loadingState,
            isLoading=isLoading,
            screenData = screenData,
            billingItems = billingItems,
            selectedPlan = selectedPlan,
            onProductSelected = onProductSelected,
            onRestore = onRestore,
            onOpenLegal = onOpenLegal,
            onShowAllPlans = onShowAllPlans,
            onContinueClick = onContinueClick,
            openLegalUrl = openLegalUrl,
            composer = composer1,
            i = updateChangedFlags(changed or 0x1),
            updateChangedFlags(changedDefault),
            changedInner
        )
    }
}
