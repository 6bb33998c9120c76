package app.q4

import android.content.Context
import app.q4settings.Q4SettingsProvider

/** The context the "q4Settings" settings store is opened with (app.preferences.PreferencesFactory). */
class Q4SettingsProviderImpl(val context: Context) : Q4SettingsProvider
