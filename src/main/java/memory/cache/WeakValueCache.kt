package memory.cache

/** A cache that holds its values weakly, each put with its size (see WeakMemoryCache). */
internal interface WeakValueCache {
    fun get(key: String): Any?

    fun put(size: Int, key: Any, value: Any)
}
