package memory.cache

/** The cache CompositeCache presents: a strong MemoryCache backed by a WeakMemoryCache. */
internal interface BitmapCache
