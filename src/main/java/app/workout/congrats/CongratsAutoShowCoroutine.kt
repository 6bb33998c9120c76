package app.workout.congrats

import androidx.compose.runtime.MutableState

/**
 * Runs the auto-show callback at most once per caller-held flag; every condition must hold or
 * nothing happens.
 */
suspend fun CongratsAutoShowCoroutine(
    screenState: Q4ScreenState,
    onAutoShow: suspend () -> Unit,
    alreadyShown: MutableState<Boolean>,
    pointsState: MutableState<CongratsState>,
) {
    // Only fires while the points animation has not started and the Q4 congrats is hidden.
    if (!alreadyShown.value) {
        // Any other points state means the animation has already begun, so showing again would
        // interrupt it.
        if (pointsState.value is NotShownState) {
            // Skips when the Q4 congrats is already on screen.
            if (!screenState.showQ4State.showState.value) {
                onAutoShow()
            }
        }
    }
}
