package app.location.cache

/** What LocationCacheImpl is bound to in app.di.ModuleLoader. */
interface LocationCache
