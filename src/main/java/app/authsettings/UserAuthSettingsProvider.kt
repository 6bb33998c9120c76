package app.authsettings

import android.content.Context

/** Hands on the context the "userAuthSettings" settings store is opened with (app.preferences.PreferencesFactory). */
interface UserAuthSettingsProvider

class UserAuthSettingsProviderImpl(val context: Context) : UserAuthSettingsProvider
