/*
 * The body of a DisposableEffect that sends the offset Animatable back to `initialValue`. The
 * animation is launched in the supplied scope rather than the effect's own scope. The disposal
 * handler is empty, so leaving composition does not stop the animation; only cancelling that scope
 * does.
 */
package app.onboarding.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OffsetEffectCallback(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val initialValue: Float,
    private val scope: CoroutineScope,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val current = offset.value
        // This check skips the launch when the value already sits at the target. Equality is
        // exact, so 0.0001 away still animates.
        if (current != initialValue) {
            scope.launch(block = OffsetAnimationCoroutine(offset, initialValue))
        }
        // Nothing needs undoing here; the returned handle only satisfies the DisposableEffect
        // contract.
        return effectScope.onDispose { }
    }
}
