/*
 * Packs three values into a (Composer, Int) function that renders a calendar label for kind 0 and
 * the billing terms-and-policy block for any other kind, with bit 0 of changed set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import billing.BillingComposablesKt
import calendar.ui.CalendarComposablesKt
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class TextModifierLambda(
    val text: Any,
    val modifier: Any,
    val alpha: Float,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> run {
            val composer = first as Composer
            second as Int
            CalendarComposablesKt.Label(text as String, modifier as Modifier2, alpha, composer, updateChangedFlags(changed or 1))
        }
        else -> run {
            val composer = first as Composer
            second as Int
            // In this branch, text and modifier must be no-argument callbacks rather than a String
            // and a Modifier, or the casts throw.
            BillingComposablesKt.TermsAndPolicy(text as () -> Unit, modifier as () -> Unit, alpha, composer, updateChangedFlags(changed or 1))
        }
    }
}
