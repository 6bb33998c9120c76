package app.location.cache

/** What CountryCacheImpl is bound to in app.di.ModuleLoader. */
interface CountryCache
