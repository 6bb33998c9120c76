package app.obvabex.data

import app.obvabex.domain.ObvaBexStateRepository

/** The ObvaBexStateRepository that app.di.ModuleLoader's EngagementDefinitions(26) builds. */
class ObvaBexStateRepositoryImpl : ObvaBexStateRepository
