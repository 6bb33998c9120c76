package app.paywall.data

/** The PaywallRepository that app.di.ModuleLoader's FeatureDefinitions(10) builds: app.paywall.repository.PaywallRepositoryImpl. */
typealias PaywallRepositoryImpl = app.paywall.repository.PaywallRepositoryImpl
