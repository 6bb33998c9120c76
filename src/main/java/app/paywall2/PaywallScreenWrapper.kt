/*
 * Wraps one call to PaywallComposables.PaywallContent in an object that can be invoked with only a
 * Composer and an Int. Each invoke replays the values captured at construction, including the
 * expanded flag and the shared contentHeight state, and ignores the Int it receives. The captured
 * changed flags get their lowest bit set, and both flag words pass through updateChangedFlags
 * before the call. Unlike PaywallBillingWrapper, it passes no restore, legal or loading-flag
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.paywall.screen.PaywallScreenData
import app.callbacks2.StatusState
import app.paywall.style.PaywallStyle
import app.paywall.ui.PaywallComposables
import app.purchase.product.PurchaseProductInfo

internal class PaywallScreenWrapper(
    private val style: PaywallStyle,
    private val loadingState: StatusState,
    private val screenData: PaywallScreenData,
    private val billingItems: Map<String, Any?>,
    private val selectedPlan: PurchaseProductInfo?,
    private val onProductSelected: (PurchaseProductInfo) -> Unit,
    private val onContinueClick: () -> Unit,
    private val openLegalUrl: (String) -> Unit,
    private val showAllPlansScreen: () -> Unit,
    private val expanded: Boolean,
    private val contentHeight: MutableState<Int>,
    private val changed: Int,
    private val changedDefault: Int
) : (Composer, Int) -> Unit {
    /**
     * The same contentHeight MutableState instance is handed over on every invoke, so a value
     * written to it persists across calls.
     */
    override fun invoke(composerImpl: Composer, i: Int) {
        PaywallComposables.PaywallContent(
            style = style,
            loadingState = loadingState,
            screenData = screenData,
            billingItems = billingItems,
            selectedPlan = selectedPlan,
            onProductSelected = onProductSelected,
            onContinueClick = onContinueClick,
            openLegalUrl = openLegalUrl,
            showAllPlansScreen = showAllPlansScreen,
            expanded = expanded,
            contentHeight = contentHeight,
            composer = composerImpl,
            i = updateChangedFlags(changed or 0x1),
            updateChangedFlags(changedDefault)
        )
    }
}
