package app.appconfig.domain

/** What AppConfigRepositoryImpl is bound to in app.di.ModuleLoader. */
interface AppConfigRepository
