package app.calendar.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.ui.ItemList
import app.billing.ui.itemList
import app.calendar.CalendarState
import app.calendar.MonthCalendarModel
import app.calendar.WeekCalendarModel
import app.model.element.Calendar
import app.range.DateSelectionState
import home.composeIn
import kotlinx.datetime.LocalDate

/**
 * A quiz's calendar element (app.ui.composables.ComposeScreenLambda's case 11): the date picker on [selected] (the
 * element's own value when none is picked), a picked day handed to [onDateSelected]. The range state is not read.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CalendarView(
    modifier: Modifier?,
    calendar: Calendar,
    selected: LocalDate?,
    state: CalendarState?,
    onDateSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) { ac0.DayPicker(selected ?: calendar.systemValue, modifier ?: Modifier, onDateSelected) }

/** A month of the calendar (ComposeScreenLambda's case 12): app.billing.ui.ItemList. */
fun MonthCalendar(
    firstDay: LocalDate,
    selected: LocalDate?,
    month: MonthCalendarModel,
    range: DateSelectionState?,
    onDateSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = ItemList(firstDay, selected, month, range, onDateSelected, composer, changed, default)

/** A week of the calendar (ComposeScreenLambda's case 13): app.billing.ui.itemList. */
fun WeekCalendar(
    week: WeekCalendarModel,
    firstDay: LocalDate,
    selected: LocalDate?,
    range: DateSelectionState?,
    onDateSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = itemList(week, firstDay, selected, range, onDateSelected, composer, changed, default)
