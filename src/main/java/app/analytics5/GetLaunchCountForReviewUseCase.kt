package app.analytics5

/** The analytics API's type as app.di registers it; AnalyticsRepository is its implementation. */
interface GetLaunchCountForReviewUseCase
