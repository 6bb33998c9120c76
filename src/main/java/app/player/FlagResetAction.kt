package app.player

import androidx.compose.runtime.MutableState

/**
 * Hides [visibleState] and sets [flagState]: kind 1 clears it,
 * every other kind sets it to true.
 */
class FlagResetAction(
    private val visibleState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and else behave identically; only kind 1 clears the flag. The view always ends
        // up hidden.
        when (kind) {
            0 -> {
                visibleState.value = false
                flagState.value = true
            }
            1 -> {
                visibleState.value = false
                flagState.value = false
            }
            else -> {
                visibleState.value = false
                flagState.value = true
            }
        }
    }
}
