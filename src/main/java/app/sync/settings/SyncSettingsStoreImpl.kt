package app.sync.settings

import app.sync.settings.SyncSettingsStore

/** The SyncSettingsStore that app.di.ModuleLoader's CoreDefinitions(29) builds. */
class SyncSettingsStoreImpl : SyncSettingsStore
