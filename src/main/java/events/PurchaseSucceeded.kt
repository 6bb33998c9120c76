package events

import app.analytics.events.BaseSourcedEvent

/** A purchase-succeeded event: its parameters name the product type and the paywall's source. */
open class PurchaseSucceeded(name: String) : BaseSourcedEvent(name) {
    val productTypeKey = "productType"
}
