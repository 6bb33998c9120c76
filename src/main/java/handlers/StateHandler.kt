package handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A dismiss over a shown flag (kind 15, the one its callers name): the flag's state is set false. */
class StateHandler(val state: State<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
