package app.location.provider

import app.location.provider.LocationProvider

/** The LocationProvider that app.di.ModuleLoader's FeatureDefinitions(19) builds. */
class LocationProviderImpl : LocationProvider
