package app.sync.settings

/** What SyncSettingsStoreImpl is bound to in app.di.ModuleLoader. */
interface SyncSettingsStore
