package app.connectivity.check

/**
 * The app's Ktor client, as the compiled Koin definitions of app.di name it: the API clients they build
 * (app.dispatch.AnalyticsTracker, app.flow6.ExperimentRepository, plan.status.api.PlanStatusRemoteSource,
 * app.pipeline2.PlatformHttpService) each take it.
 */
typealias AccountStore = io.ktor.client.HttpClient
