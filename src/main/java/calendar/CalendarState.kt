/*
 * Holds a month-paged calendar's selection, shown month and year, and week start as Compose
 * snapshot state, and derives the pager's page count and starting page from the optional date
 * range. createMonthModel lays out one month as seven-cell rows with blank padding, and
 * initialMonthModel is built with it at construction. Saver flattens the state into a list that
 * CalendarLambda(0) reads back in the same order.
 */
package calendar

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate as w_2
import kotlinx.datetime.monthsUntil
import kotlinx.datetime.plus
import n20.n_2
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import java.time.DayOfWeek

// State of a month-paged calendar: selected date, shown month and year, and the month models
class CalendarState(
    initialDate: w_2,
    selectedDate: w_2?,
    currentDate: w_2,
    firstDayOfWeek: DayOfWeek,
    dateRange: ClosedRange<w_2>?
) {
    companion object {
        /**
         * Entry order is the contract with CalendarLambda(0), so both change together; dates are
         * stored as ISO strings for parse to read back.
         */
        val Saver = listSaver(
            { it: CalendarState ->
                val list = mutableListOf<Any?>()
                list.add(it.initialDate.toString())
                list.add(it.selectedDate()?.toString())
                list.add(it.dateRange?.start?.toString())
                list.add(it.dateRange?.endInclusive?.toString())
                list.add(it.firstDayOfWeek)
                list.add(it.monthState.value)
                list.add(it.yearState.intValue)
                list.add(it.currentDate.toString())
                list
            },
            CalendarLambda(0) as (List<Any?>) -> CalendarState?
        )
    }

    val initialDate = initialDate
    val currentDate = currentDate
    val firstDayOfWeek = firstDayOfWeek
    val dateRange = dateRange

    val selectedDateState = mutableStateOf(selectedDate, structuralEqualityPolicy())
    val monthState = mutableStateOf(initialDate.month, structuralEqualityPolicy())
    val yearState = mutableIntStateOf(initialDate.year)
    val firstDayOfWeekState = mutableStateOf(n_2.r0(firstDayOfWeek), structuralEqualityPolicy())

    // Number of month pages: the months covered by [dateRange], or 1000 without a range; at least 1
    val totalMonths = (dateRange?.let {
        // If n_2.o1 yields dates two months apart, this is 2 + 1 = 3 pages; an end before the
        // start gives zero or less, which is lifted to 1.
        n_2.o1(it.start).monthsUntil(
            n_2.o1(it.endInclusive)
        ) + 1
    } ?: 1000).coerceAtLeast(1)

    // Page index of the month that holds [initialDate]
    val initialPage = dateRange?.let {
        // An initialDate outside the range starts at page 0; without a range the elvis gives 1 +
        // 1000 / 2 = 501.
        val initialPage = if (it.contains(initialDate)) {
            n_2.o1(it.start).monthsUntil(n_2.o1(initialDate))
        } else {
            -1
        }
        if (initialPage < 0) 0 else initialPage
    } ?: 1 + totalMonths / 2

    /**
     * Must stay below currentDate, firstDayOfWeek and selectedDateState, which createMonthModel
     * reads during construction.
     */
    val initialMonthModel: MonthModel = createMonthModel(
        initialDate
    )

    fun createMonthModel(date: w_2): MonthModel {

        val calendar = n_2.o1(date)
        val firstDayOfMonth = calendar.dayOfWeek.value

        // DayOfWeek runs from Monday 1 to Sunday 7: with weeks starting Monday and a month
        // starting Wednesday, (7 - 1 + 3) % 7 = 2 leading blanks.
        val firstDayOffset = (7 - firstDayOfWeek.value + firstDayOfMonth) % 7
        val totalDays = calendar.month.length(n_2.t0(calendar))
        // Day of week of the first day after this month
        val dayAfterMonth = calendar.plus(totalDays, DateTimeUnit.DAY).dayOfWeek
        val lastDayOfWeek = 7 - dayAfterMonth.value
        // With weeks starting Monday and a Friday after the month, lastDayOfWeek is 2 and (1 + 2)
        // % 7 = 3 trailing blanks.
        val daysLastWeek =  (firstDayOfWeek.value + lastDayOfWeek) % 7
        val listOfDays = buildList<Any> {
            repeat(firstDayOffset) {
                add(EmptyViewState.INSTANCE)
            }
            repeat(totalDays) { index ->
                val days = w_2(
                    calendar.year,
                    calendar.month,
                    index + 1
                )
                add(
                    DayModel(
                        day = days,
                        selectedType = if (days == selectedDate()) SingleSelection.INSTANCE else NoneSelection.INSTANCE,
                        isCurrentDay = days == currentDate,
                        positionInWeek = PositionInWeek.Middle
                    )
                )
            }

            repeat(daysLastWeek) {
                add(EmptyViewState.INSTANCE)
            }
        }

        val listWeek = mutableListOf<WeekModel>()
        // Each week key joins the index, month name and year, such as "0MARCH2024".
        listOfDays.chunked(7).forEachIndexed { index, days ->
            listWeek.add(
                WeekModel(
                    days,
                    "${index}${calendar.month}${calendar.year}"
                )
            )
        }

        return MonthModel(
            firstDate = calendar,
            weeks = listWeek,
            currentMonth = calendar.month,
            currentYear = calendar.year
        )
    }

    fun selectedDate(): w_2? = selectedDateState.value
}
