/*
 * A suspending block that animates the Animatable to a fixed target with `offsetAnimationSpec`.
 * Starting it cancels any animation already running on that Animatable.
 */
package app.onboarding.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class OffsetAnimationCoroutine(
    private val state: Animatable<Float, AnimationVector1D>,
    private val offset: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the target is reached or the calling coroutine is cancelled.
        state.animateTo(offset, offsetAnimationSpec)
    }
}
