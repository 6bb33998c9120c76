package app.sync.api

/** What SyncSchedulerImpl is bound to in app.di.ModuleLoader. */
interface SyncScheduler
