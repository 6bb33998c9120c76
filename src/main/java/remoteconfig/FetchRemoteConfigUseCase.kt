package remoteconfig

/** The remote config's fetch, as app.di's CompositionContext names it (case 26, StartupViewModel's). */
typealias FetchRemoteConfigUseCase = app.config2.FetchRemoteConfigUseCase
