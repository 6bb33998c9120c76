package app.analytics.domain

/** What AnalyticsRepositoryImpl is bound to in app.di.ModuleLoader. */
interface AnalyticsRepository
