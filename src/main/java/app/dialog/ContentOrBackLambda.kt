/*
 * Packs one of two composable calls into a function object that can be invoked later with a
 * composer. Kind 0 calls animatedDialogContent, with content cast to AnimatedVisibilityContentFn.
 * Any other kind calls BackHandler, with content cast to a no-argument callback. Both paths
 * forward flags with its lowest bit set through updateChangedFlags and pass modifiers through
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dialog

import d9.DialogContentKt
import app.compose.animation.AnimatedVisibilityContentFn
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class ContentOrBackLambda(
    val hasBackAction: Boolean,
    val content: Function<*>,
    val flags: Int,
    val modifiers: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(arg1: Composer, arg2: Int) {
        when (kind) {
            0 -> {
                val content = this.content as AnimatedVisibilityContentFn
                DialogContentKt.animatedDialogContent(
                    hasBackAction,
                    content,
                    arg1,
                    updateChangedFlags(flags or 1),
                    modifiers
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onBack = this.content as Function0<Unit>
                x0.t_2.BackHandler(
                    hasBackAction,
                    onBack,
                    arg1,
                    updateChangedFlags(flags or 1),
                    modifiers
                )
            }
        }
    }
}
