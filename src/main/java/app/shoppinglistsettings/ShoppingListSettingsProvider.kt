package app.shoppinglistsettings

import android.content.Context

/** Hands on the context the "shoppingList" settings store is opened with (app.preferences.PreferencesFactory). */
interface ShoppingListSettingsProvider

class ShoppingListSettingsProviderImpl(val context: Context) : ShoppingListSettingsProvider
