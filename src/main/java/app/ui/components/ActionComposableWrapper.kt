/*
 * Holds every argument of one ActionRows.ActionRow call so that the call can be repeated later
 * with a composer. invoke takes that composer from its first argument, ignores the second, and
 * passes the stored fields through unchanged apart from changed.
 */
package app.ui.components

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import rows.ActionRows

class ActionComposableWrapper(
    modifier: androidx.compose.ui.Modifier,
    icon: Int,
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: Function0<Unit>,
    onLongClick: Function0<Unit>,
    changed: Int,
    changed1: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val modifier: androidx.compose.ui.Modifier

    @JvmField
    val icon: Int

    @JvmField
    val title: String

    @JvmField
    val subtitle: String

    @JvmField
    val enabled: Boolean

    @JvmField
    val onClick: Function0<Unit>

    @JvmField
    val onLongClick: Function0<Unit>

    @JvmField
    val changed: Int

    @JvmField
    val changed1: Int
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as androidx.compose.runtime.Composer
        // changed gets its lowest bit set before x0.t_2.I0, so 4 becomes 5 and an already odd
        // value stays the same; changed1 goes through untouched.
        ActionRows.ActionRow(modifier, icon, title, subtitle, enabled, onClick, onLongClick, composer, x0.t_2.I0(changed or 1), changed1)
        return Unit
    }

    init {
        this.modifier = modifier
        this.icon = icon
        this.title = title
        this.subtitle = subtitle
        this.enabled = enabled
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.changed = changed
        this.changed1 = changed1
    }
}
