package app.paywall

/** The paywall screen's launched effect (PaywallScreen names it so): ObserveEffect, its request flows' collectors. */
typealias PaywallLaunchedEffect = ObserveEffect
