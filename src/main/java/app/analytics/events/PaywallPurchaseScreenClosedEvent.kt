package app.analytics.events

import events.PurchaseSucceeded

/** Sent when the offer paywall is closed: its parameters name the product type and the paywall's source. */
object PaywallPurchaseScreenClosedEvent : PurchaseSucceeded("paywallPurchaseScreenClosed")
