package app.q4settings

/** Hands on the context the "q4Settings" settings store is opened with (app.q4.Q4SettingsProviderImpl). */
interface Q4SettingsProvider
