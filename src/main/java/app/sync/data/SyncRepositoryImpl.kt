package app.sync.data

import app.sync.domain.SyncRepository

/** The SyncRepository that app.di.ModuleLoader's CoreDefinitions(28) builds. */
class SyncRepositoryImpl : SyncRepository
