/*
 * Immutable record of a weakly held value plus size and sequence integers.
 */
package memory.cache

import java.lang.ref.WeakReference

internal class WeakEntry(
    val size: Int,
    val valueRef: WeakReference<Any>,
    val sequence: Int
)
