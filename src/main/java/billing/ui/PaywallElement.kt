package billing.ui

/** One element of the paywall config, of any of its kinds (the screen data holds them untyped). */
typealias PaywallElement = Any
