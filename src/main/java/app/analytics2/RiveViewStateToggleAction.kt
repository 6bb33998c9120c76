/*
 * Variant 0 flips enabled, which RiveComposeFactory variant 5 treats as a restart; any other
 * variant sets started to true.
 */
package app.analytics2

import app.ui.rive.RiveViewState

class RiveViewStateToggleAction(
    val riveViewState: RiveViewState,
    val variant: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (variant) {
            0 -> riveViewState.enabled.value = !riveViewState.enabled.value
            else -> riveViewState.started.value = true
        }
    }
}
