package app.store

import app.settings.SettingsStore

/** A definition of app.di's DefinitionDispatcher (case 3) over the push settings' remote source; nothing in the tree reads it. */
class SettingsStoreAccessor(val preferences: SettingsStore)
