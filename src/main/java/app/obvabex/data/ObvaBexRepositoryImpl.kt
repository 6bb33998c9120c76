package app.obvabex.data

import app.obvabex.domain.ObvaBexRepository

/** The ObvaBexRepository that app.di.ModuleLoader's EngagementDefinitions(25) builds. */
class ObvaBexRepositoryImpl : ObvaBexRepository
