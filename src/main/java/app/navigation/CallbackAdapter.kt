/*
 * Wraps a one-argument callback and casts each incoming argument to the type that kind expects
 * before forwarding it. Kinds 0 to 7 forward the value, or for kinds 2 and 4 a value taken from
 * it, and return Unit. Any other kind treats the argument as a Throwable and returns the
 * callback's result or null.
 */
package app.navigation

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.LayoutCoordinates
import selection.SelectionResult
import kotlinx.datetime.LocalDate
import app.analytics.events.PaywallSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class CallbackAdapter(val callback: Function1<Any?, Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { val source = arg as PaywallSource; callback(source); Unit }
        1 -> { val date = arg as LocalDate; callback(date); Unit }
        // Passes on the layout's offset in root coordinates, not the coordinates object.
        2 -> { val change = arg as LayoutCoordinates; val position = change.positionInRoot(); callback(position); Unit }
        3 -> { val booleanValue = arg as Boolean; callback(booleanValue); Unit }
        // Only the height is passed on; the width is dropped.
        4 -> { val size = arg as IntSize; callback(size.height); Unit }
        5 -> { val date = arg as LocalDate; callback(date); Unit }
        6 -> { val selection = arg as SelectionResult; callback(selection); Unit }
        7 -> { val date = arg as LocalDate; callback(date); Unit }
        else -> {
            val original = arg as Throwable
            val marker = Result.Companion
            // Rebuilds the throwable; the copy is kept only if its message still matches the original.
            runCatching {
                val copy = callback(original) as Throwable
                if (original.message == copy.message || copy.message == original.toString()) copy else null
            }.getOrNull()
        }
    }
}
