package app.settings

/** The push settings' remote source as app.di registers it; app.remote.impl.RemoteDataSourceImpl is one. */
interface SettingsStore
