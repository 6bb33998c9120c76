/*
 * Adapts captured arguments to a (Composer, Int) function that renders one of two composables:
 * kind 0 draws a calendar day cell, and any other kind draws an action bar item. Each branch reads
 * the same untyped fields in its own way, so the stored values must match that branch's casts or
 * invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import actionbar.ActionBar
import billing.ui.FooterElement
import app.purchase.product.PurchaseProductInfo
import calendar.PositionInWeek
import calendar.ui.CalendarComposablesKt
import core.CallbackRef
import highlight.HighlightModel
import kotlinx.datetime.LocalDate as Duration
import modifier.Modifier2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class DayCellLambda(
    val modifier: Modifier2,
    val date: Any?,
    val positionInWeek: Any?,
    val selectedType: Any?,
    val isSelected: Boolean,
    val isToday: Boolean,
    val onClick: CallbackRef,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> run {
            val composer = first as Composer
            // The Int argument is cast but never read; the flags passed down come from the
            // captured changed value with bit 0 set.
            second as Int
            CalendarComposablesKt.DayCell(
                modifier,
                date as Duration,
                positionInWeek as PositionInWeek,
                selectedType as HighlightModel,
                isSelected,
                isToday,
                onClick as Function1<Duration, Unit>,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
        else -> run {
            val composer = first as Composer
            second as Int
            ActionBar.Item(
                modifier,
                date as FooterElement,
                positionInWeek as PurchaseProductInfo?,
                selectedType as Map<*, *>,
                isSelected,
                isToday,
                onClick as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
