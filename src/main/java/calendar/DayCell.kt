/*
 * Wraps one of three day composables as a function object that takes a Composer and a changed
 * mask. Kinds 0 and 1 render a calendar day from a CalendarDate and a date-click callback. Kind 2
 * renders day actions, with value and onClick holding the reset and apply callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calendar

import actions.ActionComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.ui.ScreenComposables
import calendarui.CalendarComposables
import kotlinx.datetime.LocalDate as CalendarDate
import kotlin.jvm.functions.Function2

class DayCell(
    private val value: Any?,
    private val isSelected: Boolean,
    private val isToday: Boolean,
    private val isEnabled: Boolean,
    private val onClick: Any?,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // value and onClick are untyped so that one class can hold both shapes, and they are
            // cast only here, so a kind that does not match its arguments fails at invoke rather
            // than at construction.
            0 -> ScreenComposables.showCalendarDay(value as CalendarDate, isSelected, isToday, isEnabled, onClick as Function1<CalendarDate, Unit>, composer, updateChangedFlags(flags or 1))
            1 -> CalendarComposables.miscDayCell(value as CalendarDate, isSelected, isToday, isEnabled, onClick as Function1<CalendarDate, Unit>, composer, updateChangedFlags(flags or 1))
            else -> ActionComposables.calendarDayActions(isSelected, isToday, isEnabled, value as Function0<Unit>, onClick as Function0<Unit>, composer, updateChangedFlags(flags or 1))
        }
    }

    // Reset/apply actions variant
    constructor(
        isSelected: Boolean,
        isToday: Boolean,
        isEnabled: Boolean,
        onResetClicked: Function0<Unit>,
        onApplyClicked: Function0<Unit>,
        flags: Int
    ) : this(onResetClicked, isSelected, isToday, isEnabled, onApplyClicked, flags, 2)
}
