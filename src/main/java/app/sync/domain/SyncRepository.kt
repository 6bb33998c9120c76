package app.sync.domain

/** What SyncRepositoryImpl is bound to in app.di.ModuleLoader. */
interface SyncRepository
