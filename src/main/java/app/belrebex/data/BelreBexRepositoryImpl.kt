package app.belrebex.data

import app.belrebex.domain.BelreBexRepository

/** The BelreBexRepository that app.di.ModuleLoader's EngagementDefinitions(29) builds. */
class BelreBexRepositoryImpl : BelreBexRepository
