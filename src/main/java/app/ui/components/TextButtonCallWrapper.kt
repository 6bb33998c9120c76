/*
 * Stores the arguments for a text link call and replays it when invoked with a composer as the
 * first argument. kind picks the target: 0 calls ScreenComposables.TextLinkButton and any other
 * value calls LinkButtons.LinkButton. Both receive the flags, changed1, color, composer, modifier,
 * text and onClick in that order.
 */
package app.ui.components

import app.billing.ui.ScreenComposables
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import links.LinkButtons

class TextButtonCallWrapper private constructor(
    kind: Int,
    text: String,
    modifier: androidx.compose.ui.Modifier,
    color: Long,
    onClick: Function0<Unit>,
    changed: Int,
    changed1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Taking modifier before text selects kind 1 and so LinkButtons.LinkButton; the constructor
     * below, with text first, selects kind 0. The parameter order is the only thing that tells the
     * two apart.
     */
    constructor(modifier: androidx.compose.ui.Modifier, text: String, color: Long, onClick: Function0<Unit>, changed: Int, changed1: Int) : this(1, text, modifier, color, onClick, changed, changed1)

    constructor(text: String, modifier: androidx.compose.ui.Modifier, color: Long, onClick: Function0<Unit>, changed: Int, changed1: Int) : this(0, text, modifier, color, onClick, changed, changed1)

    @JvmField
    val kind: Int

    @JvmField
    val text: String

    @JvmField
    val modifier: androidx.compose.ui.Modifier

    @JvmField
    val color: Long

    @JvmField
    val onClick: Function0<Unit>

    @JvmField
    val changed: Int

    @JvmField
    val changed1: Int
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as androidx.compose.runtime.Composer
                // changed has its lowest bit set ahead of x0.t_2.I0, e.g. 2 becomes 3.
                ScreenComposables.TextLinkButton(x0.t_2.I0(changed or 1), changed1, color, composer, modifier, text, onClick)
            }
            else -> {
                val composer = p0 as androidx.compose.runtime.Composer
                LinkButtons.LinkButton(x0.t_2.I0(changed or 1), changed1, color, composer, modifier, text, onClick)
            }
        }
        return Unit
    }

    init {
        this.kind = kind
        this.text = text
        this.modifier = modifier
        this.color = color
        this.onClick = onClick
        this.changed = changed
        this.changed1 = changed1
    }
}
