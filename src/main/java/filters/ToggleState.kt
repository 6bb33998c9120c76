package filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver

/**
 * Four toggles, each on, off or not set, kept in a saveable state: [Saver] saves them in this order
 * (first, second, third, fourth) and restores them in the same order.
 */
data class ToggleState(val first: Boolean?, val second: Boolean?, val third: Boolean?, val fourth: Boolean?) {
    companion object {
        /** Saves the state's toggles as a list of four and restores a state from it. */
        val Saver = listSaver<MutableState<ToggleState>, Boolean?>(
            save = { listOf(it.value.first, it.value.second, it.value.third, it.value.fourth) },
            restore = { mutableStateOf(ToggleState(it[0], it[1], it[2], it[3])) },
        )
    }
}
