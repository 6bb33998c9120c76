package app.profile.loader

/** The ProfileLoader that app.di.ModuleLoader's FeatureDefinitions(29) builds: the class app.profile.domain.ProfileLoader itself. */
typealias ProfileLoaderImpl = app.profile.domain.ProfileLoader
