package app.archive.domain

/** What ArchiveRepositoryImpl is bound to in app.di.ModuleLoader. */
interface ArchiveRepository
