/*
 * Renders the all-plans element list through ScreenComposables.ContentWithOffset, forwarding the
 * captured spacing, reversed-layout flag, elements, billing items, selection and selection
 * callback. The restore and show-all-plans arguments are always null, and the trailing integers
 * are passed as fixed values. The only decision made here is whether the content gets top padding.
 */
package app.paywall2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.ui.ScreenComposables
import app.paywall.screen.AllPlansScreenData
import app.callbacks2.StatusState
import app.paywall.style.PaywallStyle
import app.purchase.product.PurchaseProductInfo
import billing.ui.BillingContainer

internal class PaywallProductsSection(
    private val style: PaywallStyle,
    private val loadingState: StatusState,
    private val screenData: AllPlansScreenData,
    private val billingItems: Map<String, Any?>,
    private val selectedPlan: PurchaseProductInfo?,
    private val onProductSelected: (PurchaseProductInfo) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composerImpl: Composer, i: Int) {
        // Skips the body when the changed flags masked with 0xb equal 2 and the composer allows
        // skipping.
        if ((i and 0xb) == 0x2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // No top padding when the list starts with a billing container
            val startsWithContainer = screenData.elements.firstOrNull() is BillingContainer
            val properties = screenData.properties
            ScreenComposables.ContentWithOffset(
                style = style,
                loadingState = loadingState,
                contentModifier = if (!startsWithContainer) {
                    // An empty element list gives firstOrNull() null, which is not a
                    // BillingContainer, so it still gets properties.spacing.top as top padding.
                    Modifier.padding(top = properties.spacing.top)
                } else {
                    Modifier
                },
                spacing = properties.spacing,
                reversed = screenData.reversedLayout,
                elements = screenData.elements,
                showAllPlansScreen = null,
                billingItems = billingItems,
                selectedPlan = selectedPlan,
                onProductSelected = onProductSelected,
                onRestore = null,
                composer = composerImpl,
                151261184,
                0x0,
                0x440
            )
        }
    }
}
