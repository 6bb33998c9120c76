package app.analytics

/** The analytics user properties API (analytics.api.AnalyticsRepositoryImpl), as app.di's DefinitionDispatcher builds it. */
typealias AnalyticsRepository = analytics.api.AnalyticsRepositoryImpl
