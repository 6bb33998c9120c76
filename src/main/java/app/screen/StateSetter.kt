/*
 * Performs one fixed action on a shared MutableState per invocation, chosen by mode: writing true,
 * false, null or an empty string, flipping a Boolean, or reporting on the current value.
 */
package app.screen

import androidx.compose.runtime.MutableState

// Sets, toggles or reads a screen state; the mode selects the action
class StateSetter(
    val state: MutableState<Any?>,
    val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> state.value = true
            1 -> state.value = false
            2 -> state.value = null
            3 -> state.value = true
            4 -> state.value = false
            5 -> state.value = true
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = false
            // Modes 11, 12 and 23 report whether any value is stored, so a stored empty string
            // still yields true.
            11 -> return state.value != null
            12 -> return state.value != null
            13 -> state.value = null
            14 -> state.value = null
            15 -> state.value = false
            // Modes 16, 18, 28 and the else branch cast to Boolean, so they throw when the state
            // holds null or another type.
            16 -> return state.value as Boolean
            17 -> state.value = false
            18 -> state.value = !(state.value as Boolean)
            19 -> state.value = ""
            20 -> state.value = false
            21 -> state.value = null
            22 -> state.value = null
            23 -> return state.value != null
            24 -> state.value = true
            25 -> state.value = true
            26 -> state.value = false
            27 -> state.value = true
            28 -> state.value = !(state.value as Boolean)
            else -> state.value = !(state.value as Boolean)
        }
        // Writing modes give callers Unit rather than a result.
        return Unit
    }
}
