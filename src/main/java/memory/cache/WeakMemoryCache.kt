/*
 * Keeps weakly referenced values for each key in a list ordered by descending stored size, all
 * guarded by one lock. put inserts or replaces an entry, and get returns the first still-live
 * value in that order. Both may then call evictStale, which shares one counter across them and
 * periodically prunes cleared references.
 */
package memory.cache

import java.lang.ref.WeakReference

internal class WeakMemoryCache(
    private val valueHashProvider: (Any) -> Int
) : WeakValueCache {
    /**
     * Counts get and put calls since the last prune; evictStale resets it.
     */
    private var putCount = 0

    private val valuesByKey = LinkedHashMap<Any, MutableList<WeakEntry>>()
    private val lock = Any()

    override fun get(key: String): Any? = synchronized(lock) {
        valuesByKey[key]?.let { entries ->
            entries.fold<WeakEntry, Any?>(
                initial = null,
                operation = { acc, entry ->
                    acc ?: entry.valueRef.get()
                }
            ).also {
                evictStale()
            }
        }
    }

    override fun put(size: Int, key: Any, value: Any) {
        synchronized(lock) {
            valuesByKey.getOrPut(key) {
                mutableListOf()
            }.let {
                // Finds the first entry whose sequence is not above size; e.g. sequences [8, 4]
                // with size 5 give index 1, yielding [8, 5, 4].
                var addIndex = it.size
                for (i in it.indices) {
                    if (size < it[i].sequence) {
                        continue
                    }
                    addIndex = i
                    break
                }
                val hash = valueHashProvider(value)
                val entry = WeakEntry(
                    size = hash,
                    valueRef = WeakReference(value),
                    sequence = size
                )
                if (addIndex < it.size) {
                    val found = it[addIndex]
                    // Same hash and same live referent at that slot means the value is being
                    // stored again, so it is replaced rather than duplicated.
                    if (found.size == hash && found.valueRef.get() === value) {
                        it[addIndex] = entry
                    } else {
                        it.add(addIndex, entry)
                    }
                } else {
                    it.add(entry)
                }
            }
            evictStale()
        }
    }

    // Drops cleared references on every eleventh call
    private fun evictStale() {
        if (putCount++ < 10) return

        putCount = 0
        val iterator = valuesByKey.values.iterator()
        while (iterator.hasNext()) {
            iterator.next().let {
                if (it.size <= 1) {
                    val value = it.firstOrNull()?.valueRef?.get()
                    if (value == null)
                        iterator.remove()
                } else {
                    var removed = 0
                    for (i in it.indices) {
                        // Subtracting removed offsets the shift after each removeAt, so every
                        // original element is checked once.
                        if (it[i - removed].valueRef.get() == null) {
                            it.removeAt(i - removed)
                            removed++
                        }
                    }
                    if (it.isEmpty()) {
                        iterator.remove()
                    }
                }
            }
        }
    }
}
