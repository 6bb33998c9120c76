/*
 * Fills a LazyColumn with the paywall elements held in a MutableState, adding one lazy item per
 * element, each drawn by ProductItemRenderer. The list is read once per invocation. That one
 * snapshot feeds the item count, the content-type lookup and the renderer, so all three agree on
 * indices even if the state is reassigned later. When isEmpty is true, nothing is added, whatever
 * the list holds.
 */
package app.paywall2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.paywall.screen.AllPlansScreenData
import app.paywall.style.PaywallStyle
import app.purchase.product.PurchaseProductInfo
import billing.ui.PaywallElement

internal class ProductsLazyListBuilder(
    private val isEmpty: Boolean,
    private val items: MutableState<List<PaywallElement>>,
    private val selectedPlan: PurchaseProductInfo?,
    private val billingItems: Map<String, Any?>,
    private val style: PaywallStyle,
    private val onProductSelected: (PurchaseProductInfo) -> Unit,
    private val horizontalPaddings: MutableState<PaddingValues>,
    private val expandBillingContainer: MutableState<Boolean>,
    private val screenData: AllPlansScreenData,
    private val onShowAllPlans: (() -> Unit)?
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        if (isEmpty) return
        val value = items.value
        @Suppress("UNCHECKED_CAST")
        LazyColumn.items(
            count = value.size,
            key = null,
            contentType = { index -> ItemKeyNone(value[index]) },
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                ProductItemRenderer(
                    items = value,
                    selectedPlan = selectedPlan,
                    billingItems = billingItems,
                    style = style,
                    onProductSelected = onProductSelected,
                    horizontalPaddings = horizontalPaddings,
                    expandBillingContainer = expandBillingContainer,
                    screenData = screenData,
                    onShowAllPlans = onShowAllPlans
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
