package app.analytics.data

import app.analytics.domain.AnalyticsRepository

/** The AnalyticsRepository that app.di.ModuleLoader's ContentDefinitions(3) builds. */
class AnalyticsRepositoryImpl : AnalyticsRepository
