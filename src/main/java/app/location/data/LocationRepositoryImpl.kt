package app.location.data

import app.location.domain.LocationRepository

/** The LocationRepository that app.di.ModuleLoader's FeatureDefinitions(22) builds. */
class LocationRepositoryImpl : LocationRepository
