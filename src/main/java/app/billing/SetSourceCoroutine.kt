/*
 * Records the paywall source, starts product loading for the given flow, then logs a paywall-shown
 * event tagged with workoutPlan and that source.
 */
package app.billing

import app.analytics.events.PurchasePaywallScreenShownEvent
import shared.trackEvent

fun PaywallViewModel.setSourceCoroutine(source: String, flow: String) {
    this.source = source
    loadProducts(flow)
    val currentSource = this.source
    trackEvent(viewModelDelegate.analytics, PurchasePaywallScreenShownEvent) { map: MutableMap<String, Any?>, event: PurchasePaywallScreenShownEvent ->
        map[event.productTypeKey] = "workoutPlan"; map[event.sourceKey] = currentSource
    }
}
