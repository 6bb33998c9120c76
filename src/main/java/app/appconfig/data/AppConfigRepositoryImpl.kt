package app.appconfig.data

import app.appconfig.domain.AppConfigRepository

/** The AppConfigRepository that app.di.ModuleLoader's EngagementDefinitions(18) builds. */
class AppConfigRepositoryImpl : AppConfigRepository
