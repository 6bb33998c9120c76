/*
 * Implements MutableMap by forwarding every call to the ConcurrentHashMap in map, so the map can
 * be used from several threads. The entries, keys and values views come straight from map, so
 * removing through them changes it. ConcurrentHashMap rejects null keys and values, so passing
 * null throws NullPointerException despite the Any? types.
 */
package util.concurrent

import java.util.concurrent.ConcurrentHashMap

class ConcurrentHashMapWrapper : MutableMap<Any?, Any?> {
    val map = ConcurrentHashMap<Any?, Any?>()

    override fun clear() = map.clear()

    override fun containsKey(key: Any?): Boolean = map.containsKey(key)

    override fun containsValue(value: Any?): Boolean = map.containsValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = map.entries

    override fun get(key: Any?): Any? = map[key]

    override fun isEmpty(): Boolean = map.isEmpty()

    override val keys: MutableSet<Any?>
        get() = map.keys

    override fun put(key: Any?, value: Any?): Any? = map.put(key, value)

    override fun putAll(from: Map<out Any?, Any?>) = map.putAll(from)

    override fun remove(key: Any?): Any? = map.remove(key)

    override val size: Int
        get() = map.size

    override val values: MutableCollection<Any?>
        get() = map.values
}
