package app.location.cache

import app.location.cache.CountryCache

/** The CountryCache that app.di.ModuleLoader's FeatureDefinitions(21) builds. */
class CountryCacheImpl : CountryCache
