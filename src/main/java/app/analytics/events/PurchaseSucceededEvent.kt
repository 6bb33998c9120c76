package app.analytics.events

import events.PurchaseSucceeded

/** Sent once a purchase is bought and validated. */
object PurchaseSucceededEvent : PurchaseSucceeded("purchaseSucceeded")
