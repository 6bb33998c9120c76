/*
 * Implements MutableSet by forwarding every call to the CopyOnWriteArraySet in set, which accepts
 * null as an element. Each successful add or remove copies the backing array, so writes cost time
 * proportional to size. iterator returns a snapshot that ignores later changes, and its remove
 * throws UnsupportedOperationException.
 */
package util.concurrent

import java.util.concurrent.CopyOnWriteArraySet

class ConcurrentSetWrapper : MutableSet<Any?> {
    val set = CopyOnWriteArraySet<Any?>()

    override fun add(element: Any?): Boolean = set.add(element)

    override fun addAll(elements: Collection<Any?>): Boolean = set.addAll(elements)

    override fun clear() = set.clear()

    override fun contains(element: Any?): Boolean = set.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean = set.containsAll(elements)

    override fun isEmpty(): Boolean = set.isEmpty()

    override fun iterator(): MutableIterator<Any?> = set.iterator()

    override fun remove(element: Any?): Boolean = set.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean = set.removeAll(elements)

    override fun retainAll(elements: Collection<Any?>): Boolean = set.retainAll(elements)

    override val size: Int
        get() = set.size

}
