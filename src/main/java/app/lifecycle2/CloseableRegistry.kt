/*
 * Keeps AutoCloseable resources in insertion order under a lock. Once the registry is marked
 * closed, it closes later additions at once instead of keeping them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle2

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import androidx.lifecycle.viewmodel.internal.SynchronizedObject as FocusParser

internal class CloseableRegistry
{
    @Volatile
    private var isClosed = false
    private val lock = FocusParser()

    private val keyedCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap()

    private val closeables: MutableSet<AutoCloseable> = LinkedHashSet()

    fun addCloseable(closeable: AutoCloseable)
    {
        // A registry that is already closed closes the newcomer straight away, so that resource is
        // never held.
        if (isClosed)
        {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            // The set ignores a second add of the same instance.
            closeables.add(closeable)
        }
    }

    companion object
    {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?)
        {
            if (closeable != null)
            {
                try
                {
                    closeable.close()
                } catch (e: Exception)
                {
                    // Any Exception from close is rethrown wrapped in a RuntimeException; only a
                    // null argument is skipped without error.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
