package paywall

/** One element of the paywall config, of any of its kinds: billing.ui.PaywallElement. */
typealias PaywallElement = billing.ui.PaywallElement
