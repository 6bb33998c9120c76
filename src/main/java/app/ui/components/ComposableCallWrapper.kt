/*
 * Replays either ScreenComposables.TaggedIconButton or QuizText.NameText with stored arguments
 * when invoked with a composer. Both calls share one set of fields, so what a field holds depends
 * on which public constructor built the object.
 */
package app.ui.components

import app.billing.ui.ScreenComposables
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import quiz.QuizText

// Restart lambda shared by two composables; kind selects which one is re-invoked.
class ComposableCallWrapper private constructor(
    @JvmField val kind: Int,
    @JvmField val iconRes: Int,
    @JvmField val color: Long,
    @JvmField val size: Float,
    @JvmField val backgroundColor: Long,
    @JvmField val target: Any,
    @JvmField val text: String,
    @JvmField val changed: Int
) : Function2<Any?, Any?, Any?> {
    constructor(iconRes: Int, color: Long, size: Float, backgroundColor: Long, onClick: Function0<Unit>, text: String, changed: Int) : this(0, iconRes, color, size, backgroundColor, onClick, text, changed)
    /**
     * For NameText the slots shift: modifier goes into target, changed into iconRes and changed1
     * into changed. invoke then passes iconRes with its low bit set, e.g. 2 becomes 3, and passes
     * changed as the last argument.
     */
    constructor(text: String, size: Float, color: Long, backgroundColor: Long, modifier: androidx.compose.ui.Modifier, changed: Int, changed1: Int) : this(1, changed, color, size, backgroundColor, modifier, text, changed1)

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as androidx.compose.runtime.Composer
                ScreenComposables.TaggedIconButton(iconRes, color, size, backgroundColor, target as Function0<Unit>, text, composer, x0.t_2.I0(changed or 1))
            }
            else -> {
                val composer = p0 as androidx.compose.runtime.Composer
                QuizText.NameText(text, size, color, backgroundColor, target as androidx.compose.ui.Modifier, composer, x0.t_2.I0(iconRes or 1), changed)
            }
        }
        return Unit
    }
}
