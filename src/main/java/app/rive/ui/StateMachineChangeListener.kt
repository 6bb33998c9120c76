package app.rive.ui

import androidx.compose.runtime.MutableState
import app.resource.RiveAttributes

/**
 * [NoOpRiveListener] subclass that marks [changedState] as true when a state-machine
 * state change occurs, and flags pending transitions on [pendingState] when the rive
 * attributes contain state-machine inputs.
 *
 * Internal helper for [RiveView].
 */
internal class StateMachineChangeListener(
    private val riveAttributes: RiveAttributes,
    private val pendingState: RiveStateHolder,
    private val changedState: MutableState<Boolean>,
) : NoOpRiveListener() {

    override fun notifyStateChanged(stateMachineName: String, stateName: String) {
        changedState.value = true
        if (riveAttributes.inputs.value.isNotEmpty()) {
            pendingState.hasPendingTransition.value = true
        }
    }
}
