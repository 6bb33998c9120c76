package adapters

/**
 * Walks a map's entries as its keys ([kind] 1, collections.MapKeySetView) or its values ([kind] 2,
 * collections.MapValuesView).
 */
class EntryIteratorAdapter(private val entries: Iterator<Map.Entry<*, *>>, private val kind: Int) : Iterator<Any?> {
    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Any? {
        val entry = entries.next()
        return if (kind == 1) entry.key else entry.value
    }
}
