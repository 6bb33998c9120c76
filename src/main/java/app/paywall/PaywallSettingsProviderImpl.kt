package app.paywall

import android.content.Context
import app.paywallsettings.PaywallSettingsProvider

/** The context the "paywallSettings" settings store is opened with (app.preferences.PreferencesFactory). */
class PaywallSettingsProviderImpl(val context: Context) : PaywallSettingsProvider
