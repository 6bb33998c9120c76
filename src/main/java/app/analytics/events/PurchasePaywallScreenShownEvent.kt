package app.analytics.events

/** Sent when the paywall is shown; its parameters name the source that opened it. */
object PurchasePaywallScreenShownEvent : BaseSourcedEvent("purchasePaywallScreenShown") {
    val productTypeKey = "productType"
}
