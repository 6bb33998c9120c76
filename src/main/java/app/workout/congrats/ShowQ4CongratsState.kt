/*
 * Holds whether the Q4 congrats should show and an observable visible flag that starts false.
 */
package app.workout.congrats

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public data class ShowQ4CongratsState(
    public var needToShow: Boolean,
    public val showState: MutableState<Boolean> = mutableStateOf(false),
)
