package app.caching

/** The cache a registry key is made for, under the name data.cache.DiskCacheInterceptor gives it. */
typealias CacheKind = app.format.ComponentType
