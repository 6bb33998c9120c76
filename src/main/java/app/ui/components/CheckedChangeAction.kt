/*
 * Calls onCheckedChange with the negation of the stored checked value, so a stored true reports
 * false. Kinds 0 to 2 skip a null callback; any other kind requires a non-null one.
 */
package app.ui.components

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class CheckedChangeAction(
    @JvmField val onCheckedChange: Function1<Boolean, Unit>?,
    @JvmField val checked: Boolean,
    @JvmField val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> onCheckedChange?.invoke(!checked)
            1 -> onCheckedChange?.invoke(!checked)
            2 -> onCheckedChange?.invoke(!checked)
            else -> onCheckedChange!!.invoke(!checked)
        }
    }
}
