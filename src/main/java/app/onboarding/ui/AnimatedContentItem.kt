/*
 * Draws a 24 dp image from a DrawableResource inside an AnimatedContent transition and makes it
 * clickable. invoke receives the four untyped arguments of AnimatedContent's content lambda, casts
 * them and passes them to renderAnimatedContent. The click action is a CheckedChangeAction built
 * from onValueChange and selected. It is remembered in the composer and rebuilt only when either
 * of those changes. A mode of 0 gives the action a third argument of 1, and any other mode gives
 * it 2, each under its own group key.
 */
package app.onboarding.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.paint
import app.ui.components.CheckedChangeAction
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.layout.size

class AnimatedContentItem(
    val enabled: Boolean,
    val onValueChange: Function1<Any, Unit>,
    val selected: Boolean,
    val mode: Int
) : kotlin.jvm.functions.Function4<Any, Any, Any, Any, Any> {

    /**
     * The casts throw ClassCastException unless the arguments are, in order, an
     * AnimatedContentScope, a DrawableResource, a Composer and a Number; the Number is truncated
     * to the Int change flags.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        renderAnimatedContent(
            p1 as androidx.compose.animation.AnimatedContentScope,
            p2 as org.jetbrains.compose.resources.DrawableResource,
            p3 as androidx.compose.runtime.Composer,
            (p4 as Number).toInt()
        )
        return Unit
    }

    fun renderAnimatedContent(
        scope: androidx.compose.animation.AnimatedContentScope,
        item: org.jetbrains.compose.resources.DrawableResource,
        composerParam: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // rememberedValue returns Composer.Empty for a slot that holds nothing yet, so comparing
        // against it detects the first composition.
        val cache = androidx.compose.runtime.Composer.Empty
        val enabledValue = enabled
        val modifier = androidx.compose.ui.Modifier
        val currentMode = mode
        val selectedValue = selected
        val handler = onValueChange
        var next: Any? = null

        when (currentMode) {
            0 -> {
                // The expression shr 3 and 14 moves the flag bits of item, the second parameter,
                // into the first-parameter bit positions. For example, changed = 48 gives 48 shr 3
                // = 6, and 6 and 14 = 6.
                val padded = (modifier.size(androidx.compose.ui.unit.Dp(24f))).paint(x0.t_2.painterResource(item, composerParam, changed shr 3 and 14))
                val composer = composerParam as androidx.compose.runtime.Composer
                composer.startReplaceableGroup(-1750218531)
                // Using or instead of || makes both changed calls run, so each records its current
                // value. Rebuilding when either value differs keeps the action from holding a
                // stale selected value.
                val changedAll = composer.changed(handler) or composer.changed(selectedValue)
                next = composer.rememberedValue()
                if (changedAll || next === cache) {
                    next = CheckedChangeAction(handler, selectedValue, 1)
                    composer.updateRememberedValue(next)
                }
                val function = next as Function0<Unit>
                composer.endReplaceableGroup()
                e0.u_2.a(
                    padded.clickable(enabled = enabledValue, onClick = function),
                    composer,
                    0
                )
            }

            else -> {
                val padded = (modifier.size(androidx.compose.ui.unit.Dp(24f))).paint(x0.t_2.painterResource(item, composerParam, changed shr 3 and 14))
                val composer = composerParam as androidx.compose.runtime.Composer
                composer.startReplaceableGroup(1261921251)
                val changedAll = composer.changed(handler) or composer.changed(selectedValue)
                next = composer.rememberedValue()
                if (changedAll || next === cache) {
                    next = CheckedChangeAction(handler, selectedValue, 2)
                    composer.updateRememberedValue(next)
                }
                val function = next as Function0<Unit>
                composer.endReplaceableGroup()
                e0.u_2.a(
                    padded.clickable(enabled = enabledValue, onClick = function),
                    composer,
                    0
                )
            }
        }
    }
}
