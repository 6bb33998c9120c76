package app.settings.source

/** The stored workout play info (hu.SettingsRepository's DAO), as app.di's FactoryDispatcher names it. */
typealias SettingsSource = app.token2.SettingsSource
