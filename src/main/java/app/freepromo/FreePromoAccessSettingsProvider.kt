package app.freepromo

import android.content.Context

/** Hands on the context the "freePromoAccessSettings" settings store is opened with (app.preferences.PreferencesFactory). */
interface FreePromoAccessSettingsProvider

class FreePromoAccessSettingsProviderImpl(val context: Context) : FreePromoAccessSettingsProvider
