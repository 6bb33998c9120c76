package memory.cache

/**
 * A value in SizeLimitedCache's LRU map, with the size it weighs there.
 */
internal class SizedEntry(
    val size: Int,
    val value: Any
)
