package app.location.domain

/** What LocationRepositoryImpl is bound to in app.di.ModuleLoader. */
interface LocationRepository
