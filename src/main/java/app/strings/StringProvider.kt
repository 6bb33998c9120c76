package app.strings

/**
 * What the paywall's composables read from `app.paywall.PaywallComposables.stringProviderLocal` to
 * look strings up; the provider is always an `app.localization.LocalizedStringProvider`.
 */
interface StringProvider
