package app.location.cache

import app.location.cache.LocationCache

/** The LocationCache that app.di.ModuleLoader's FeatureDefinitions(20) builds. */
class LocationCacheImpl : LocationCache
