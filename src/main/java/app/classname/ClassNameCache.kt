/*
 * Memoizes the JVM class name of each KClass in a concurrent map shared by all callers.
 */
package app.classname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {

    val nameCache = ConcurrentHashMap<KClass<*>, String>()

    fun javaName(kClass: KClass<*>): String {
        val cachedName = nameCache[kClass]
        return if (cachedName != null) {
            cachedName
        } else {
            val className = kClass.java.name
            // Concurrent misses may both compute and store, but both write the same name.
            nameCache[kClass] = className
            className
        }
    }
}
