package billing.ui

/** One product of a billing container, under the name the paywall's item renderers use. */
typealias BillingItem = BillingElement
