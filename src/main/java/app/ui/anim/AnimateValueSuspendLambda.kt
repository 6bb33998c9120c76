package app.ui.anim

class AnimateValueSuspendLambda(
    @JvmField val owner: AnimData,
    @JvmField val startValue: Long,
    @JvmField val target: SizeAnimationNode,
) : suspend rd0.f0_2.() -> Unit {
    override suspend fun invoke(scope: rd0.f0_2) {
        // This suspends until c returns. Both the start value and the spec are read from target
        // and owner at that moment.
        val result: z.m_2 = owner.anim.c(z2.k_2(startValue), target.animationSpec)
        // Report the final value only when the animation ran to its end.
        if (result.b == 2) {
            val onEnd = target.onEnd
            if (onEnd != null) {
                // onEnd receives owner.startSize, not startValue, as its first argument, together
                // with the animation's final value.
                onEnd.invoke(z2.k_2(owner.startSize), result.a.e.value)
            }
        }
    }
}
