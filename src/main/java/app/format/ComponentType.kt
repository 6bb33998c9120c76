package app.format

/**
 * The cache a registry key is made for: KeyFormatter.format and ComponentRegistry.key take it, and
 * data.cache.MemoryCacheInterceptor asks for the memory cache's, DiskCacheInterceptor for the disk cache's.
 */
enum class ComponentType { Memory, Disk }
