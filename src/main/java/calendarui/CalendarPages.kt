@file:JvmName("CalendarComposablesKt")
@file:JvmMultifileClass

package calendarui

import calendar.MonthModel
import kotlinx.datetime.LocalDate

/**
 * The date picker's page that shows [date]: the index of its month among [months] (the first when
 * no month holds it, or no date is picked), as [pageIndexes] maps a month's index to its page.
 */
fun pageIndexOf(months: List<MonthModel>, date: LocalDate?, pageIndexes: Map<Int, Int>): Int {
    val month = months.indexOfFirst { date != null && it.currentYear == date.year && it.currentMonth == date.month }
    val index = if (month < 0) 0 else month
    return pageIndexes[index] ?: index
}
