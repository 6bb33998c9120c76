package app.iterable.api

/** What IterablePushHandlerImpl is bound to in app.di.ModuleLoader. */
interface IterablePushHandler
