package app.storage

/** The push settings' remote source (app.settings.SettingsStore), as app.di's DefinitionDispatcher looks it up. */
typealias SettingsStore = app.settings.SettingsStore
