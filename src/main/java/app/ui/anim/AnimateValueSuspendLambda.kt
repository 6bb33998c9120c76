@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.anim

class AnimateValueSuspendLambda(
    @JvmField val owner: AnimData,
    @JvmField val startValue: Long,
    @JvmField val target: SizeAnimationNode,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // This suspends until c returns. Both the start value and the spec are read from target
        // and owner at that moment.
        val result: androidx.compose.animation.core.AnimationResult<androidx.compose.ui.unit.IntSize, androidx.compose.animation.core.AnimationVector2D> = owner.anim.animateTo(androidx.compose.ui.unit.IntSize(startValue), target.animationSpec)
        // Report the final value only when the animation ran to its end.
        if (result.endReason == androidx.compose.animation.core.AnimationEndReason.Finished) {
            val onEnd = target.onEnd
            if (onEnd != null) {
                // onEnd receives owner.startSize, not startValue, as its first argument, together
                // with the animation's final value.
                onEnd.invoke(owner.startSize, result.endState.value)
            }
        }
    }
}
