package app.media.cache

/** What MediaCacheImpl is bound to in app.di.ModuleLoader. */
interface MediaCache
