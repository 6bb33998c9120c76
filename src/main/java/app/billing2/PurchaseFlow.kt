/*
 * Sends a PurchaseFailed error to the paywall screen; its retry calls purchase again with the same
 * activity, product, light flag and source.
 */
package app.billing2

import android.app.Activity
import app.analytics.events.PaywallSource
import app.state2.Product
import app.state2.PaywallState

internal suspend fun PaywallViewModel.purchaseFlow(
    activity: Activity?,
    source: PaywallSource,
    product: Product,
    light: Boolean
) {
    errors.send(
        PaywallState.PurchaseFailed {
            purchase(activity, product, light, source)
        }
    )
}
