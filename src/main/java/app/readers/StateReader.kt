package app.readers

import app.state.ObservedState

/**
 * Reads the observed state's current value (the block of a snapshotFlow); [kind] is the case the
 * callers name it by.
 */
class StateReader(private val source: ObservedState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}
