package app.readers

import androidx.compose.runtime.State

/**
 * Reads a state's current value (the block of a snapshotFlow); [kind] is the case the
 * callers name it by.
 */
class StateReader(private val source: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}
