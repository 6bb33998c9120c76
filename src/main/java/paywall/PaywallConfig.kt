package paywall

/**
 * The paywall's remote settings, as the app's repositories hold them (PaywallConfigHolder wraps the
 * config provider).
 */
interface PaywallConfig
