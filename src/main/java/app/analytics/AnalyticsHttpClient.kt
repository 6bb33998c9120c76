package app.analytics

/** The analytics client over the HTTP client holder: analytics5's repository. */
typealias AnalyticsHttpClient = app.analytics5.AnalyticsRepository
