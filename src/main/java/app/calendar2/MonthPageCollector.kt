package app.calendar2

import app.dates.firstDayOfMonth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/**
 * The collector of the month pager's current page (collectMonthState): the month and year the page
 * shows, counted from the initial date's month on the initial page.
 */
fun CalendarState.toSuspendingLambda(): FlowCollector<Int> = FlowCollector { page ->
    val month = initialDate.firstDayOfMonth().plus(page - initialPage, DateTimeUnit.MONTH)
    initialDateState.value = month.month
    yearState.intValue = month.year
}
