package app.archive.data

import app.archive.domain.ArchiveRepository

/** The ArchiveRepository that app.di.ModuleLoader's AccountDefinitions(4) builds. */
class ArchiveRepositoryImpl : ArchiveRepository
