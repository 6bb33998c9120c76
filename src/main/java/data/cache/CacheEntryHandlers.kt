package data.cache

/**
 * One step of an image request's interceptor chain: it loads the entry the [CacheEntry] stands for,
 * from a cache, or by handing it on through [CacheEntry.proceed]. The Kotlin form that the chain and
 * its interceptors call and override as a suspend function (CacheEntryHandler.java is its compiled form).
 */
interface CacheEntryHandler {
    suspend fun loadEntry(chain: CacheEntry): Any
}
