package app.paywall.actions

import app.callbacks2.PaywallCallbacks
import app.paywall.PaywallViewModel

/**
 * A paywall element's action ([kind] 23, app.paywall.PaywallScreen's): an element that names an offer buys it
 * through the callbacks' continue.
 */
internal class PaywallActionLambda(
    private val kind: Int,
    private val viewModel: PaywallViewModel,
    private val callbacks: PaywallCallbacks,
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        if (action is String) callbacks.onContinueClickCallback(action)
    }
}
