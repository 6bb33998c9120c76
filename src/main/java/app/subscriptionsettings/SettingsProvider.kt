package app.subscriptionsettings

import android.content.Context

/** Hands on the context the "afterSynoRaFlowSettings" settings store is opened with (app.preferences.PreferencesFactory). */
interface SettingsProvider

class SettingsProviderImpl(val context: Context) : SettingsProvider
