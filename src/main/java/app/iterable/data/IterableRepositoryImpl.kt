package app.iterable.data

/** The IterableRepository that app.di.ModuleLoader's MessagingDefinitions(0) builds: the class iterable.data.IterableRepository itself. */
typealias IterableRepositoryImpl = iterable.data.IterableRepository
