/*
 * Sets the direction to anticlockwise and adds the animatable's current value into rotation. For
 * example, a rotation of 30 plus a value of 45 gives 75. It then animates the animatable to 0 with
 * a linear-free tween of duration milliseconds and no delay, and suspends until that animation
 * ends or is cancelled.
 */
package ui.arc

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

suspend fun arcRotationEffect(
    state: MutableState<ArcDirection>,
    rotation: MutableFloatState,
    animatable: Animatable<Float, AnimationVector1D>,
    duration: Int
) {
    state.value =
        ArcDirection.AntiClockwise

    rotation.floatValue =
        rotation.floatValue + animatable.value

    animatable.animateTo(
        targetValue = 0f,
        animationSpec =
            tween(
                duration, 0
            )
    )
}
