package app.common.lambdas

import androidx.compose.runtime.State
import app.callbacks2.PaywallCallbacks
import app.purchase.product.PurchaseProductInfo

/**
 * A click over a screen's state; [kind] 29 is the paywall's purchase (app.paywall.PaywallScreen): the selected
 * product's id goes to the callbacks' continue, nothing while none is selected.
 */
class StateActionLambda(
    private val kind: Int,
    private val state: State<*>,
    private val callbacks: PaywallCallbacks,
) : () -> Unit {
    override fun invoke() {
        val product = state.value as PurchaseProductInfo? ?: return
        callbacks.onContinueClickCallback(product.productId)
    }
}
