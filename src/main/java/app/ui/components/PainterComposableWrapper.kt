/*
 * Keeps the arguments of one ScreenComposables.PainterIconButton call and repeats that call when
 * invoked, taking the composer from the first argument and ignoring the second.
 */
package app.ui.components

import app.billing.ui.ScreenComposables
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class PainterComposableWrapper(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String,
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    tint: Long,
    onClick: Function0<Unit>,
    changed: Int,
    changed1: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val painter: androidx.compose.ui.graphics.painter.Painter

    @JvmField
    val contentDescription: String

    @JvmField
    val modifier: androidx.compose.ui.Modifier

    @JvmField
    val enabled: Boolean

    @JvmField
    val tint: Long

    @JvmField
    val onClick: Function0<Unit>

    @JvmField
    val changed: Int

    @JvmField
    val changed1: Int
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as androidx.compose.runtime.Composer
        // painter, contentDescription, modifier, enabled, tint and onClick pass through as stored.
        // Only changed is altered, with its lowest bit set before x0.t_2.I0, so 8 becomes 9 and 9
        // stays 9; changed1 goes through as is.
        ScreenComposables.PainterIconButton(painter, contentDescription, modifier, enabled, tint, onClick, composer, x0.t_2.I0(changed or 1), changed1)
        return Unit
    }

    init {
        this.painter = painter
        this.contentDescription = contentDescription
        this.modifier = modifier
        this.enabled = enabled
        this.tint = tint
        this.onClick = onClick
        this.changed = changed
        this.changed1 = changed1
    }
}
