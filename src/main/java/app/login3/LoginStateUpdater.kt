package app.login3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Input callback that writes the received value into one state and
 * adjusts the other one; [variant] selects the kind of input.
 */
class LoginStateUpdater(
    val primaryState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Variants 0 to 2 take text and clear the secondary state; 3 takes a Float and sets the
        // flag true; others take an Offset and toggle the Boolean.
        when (variant) {
            0, 1, 2 -> {
                primaryState.value = o as String
                secondaryState.value = null
            }
            3 -> {
                val floatValue = o as Float
                primaryState.value = true
                secondaryState.value = floatValue
            }
            else -> {
                primaryState.value = o as Offset
                // Throws if the secondary state does not already hold a Boolean.
                secondaryState.value = !(secondaryState.value as Boolean)
            }
        }
    }
}
