package app.paywallsettings

/** Hands on the context the "paywallSettings" settings store is opened with (app.paywall.PaywallSettingsProviderImpl). */
interface PaywallSettingsProvider
