/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection, once, when the object
 * first initializes. The result is null if no such method is found.
 */
package config.constants

import java.lang.reflect.Method

internal object SuppressedMethodCache {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        // Throwable.addSuppressed(Throwable), looked up reflectively
        addSuppressedMethod = methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        methods.find { it.name == "getSuppressed" }
    }
}
