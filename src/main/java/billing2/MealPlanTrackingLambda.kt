/*
 * Fills the product type and source parameters of a paywall analytics event as a reusable lambda;
 * kind 0 expects a PurchasePaywallScreenShownEvent and any other kind a GetMyPlanPressedEvent, and
 * an event of the other type fails its cast with ClassCastException.
 */
package billing2

import app.analytics.events.GetMyPlanPressedEvent
import app.analytics.events.PaywallSource
import app.analytics.events.BaseSourcedEvent as PurchaseEvent
import app.analytics.events.PurchasePaywallScreenShownEvent

internal class MealPlanTrackingLambda(
    private val kind: Int,
    private val source: PaywallSource,
) : (MutableMap<String, Any>, PurchaseEvent) -> Unit {

    override fun invoke(
        params: MutableMap<String, Any>,
        event: PurchaseEvent,
    ) {
        when (kind) {
            0 -> {
                event as PurchasePaywallScreenShownEvent
                params[event.productTypeKey] = "mealPlan"
                params[event.sourceKey] = source.value
            }
            else -> {
                event as GetMyPlanPressedEvent
                params[event.productTypeKey] = "mealPlan"
                params[event.sourceKey] = source.value
            }
        }
    }
}
