/*
 * Wraps an enum's constants array as a read-only list that finds members and positions by ordinal
 * instead of scanning. When serialized, it writes a c_2 holding the array.
 */
package ad0

import java.io.Serializable
import kotlin.enums.EnumEntries

class b_2<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: E): Boolean {
        // Each entry sits at its own ordinal, so a single lookup is enough.
        val target = entries.getOrNull(element.ordinal)
        return target === element
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        val target = entries.getOrNull(ordinal)
        return if (target === element) ordinal else -1
    }

    /**
     * Each constant appears once, so its first index is also its last.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    private fun writeReplace(): Any = c_2(entries)
}
