package app.pushsettings

import android.content.Context

/** Hands on the context the "pushSettings" settings store is opened with (app.preferences.PreferencesFactory). */
interface PushSettingsProvider

class PushSettingsProviderImpl(val context: Context) : PushSettingsProvider
