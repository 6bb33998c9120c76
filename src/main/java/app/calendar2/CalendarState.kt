/*
 * Holds the state for a paged month calendar. The constructor inputs fix the week's start day, the
 * optional month range and the starting date. From these, init derives the rotated weekday header,
 * the page count, the starting page and a MonthModel for initialDate. buildMonthModel turns any
 * date into a grid of weeks padded with EmptyDay cells. maxDateState and yearState are Compose
 * state that callers change later. SAVER stores them with the constructor inputs and rebuilds the
 * object, so init runs again on restore.
 */
package app.calendar2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import app.dates.firstDayOfMonth
import java.time.DayOfWeek
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.monthsUntil
import kotlinx.datetime.plus

@Stable
class CalendarState(
    val initialDate: LocalDate,
    maxDate: LocalDate?,
    val currentDate: LocalDate,
    val firstDayOfWeek: DayOfWeek,
    val monthRange: ClosedRange<LocalDate>?
) {

    /**
     * Observable state: collectDays forwards each non-null value it takes on, and SAVER stores
     * this current value rather than the constructor argument.
     */
    val maxDateState = mutableStateOf(maxDate)

    val initialDateState = mutableStateOf(initialDate.month)

    /**
     * Starts at initialDate's year; SAVER writes the saved value back after the rebuilt object's
     * init, so a changed year survives restore.
     */
    val yearState = mutableIntStateOf(initialDate.year)

    val weekOffsetState: MutableState<List<DayOfWeek>>
    /**
     * Page count, clamped to at least 1, so a range whose end month precedes its start still
     * yields one page.
     */
    val totalMonths: Int
    val initialPage: Int
    val monthModel: MonthModel

    init {
        // Weekdays rotated so that the list starts at firstDayOfWeek
        val offset = 7 - firstDayOfWeek.ordinal
        val weekdays = DayOfWeek.entries
        val start = weekdays.takeLast(offset)
        val end = weekdays.dropLast(offset)

        val weeks = start
            .plus(end)
        weekOffsetState = mutableStateOf(weeks)
        val months = if (monthRange != null) {
                // Whole months between the first-of-month dates of both ends, plus one: 15 Jan to
                // 3 Mar of one year gives 2 + 1 = 3 pages.
                monthRange.start.firstDayOfMonth().monthsUntil(monthRange.endInclusive.firstDayOfMonth()) + 1
            } else {
                // Without a range the pager gets 12,000 months, a thousand years of pages.
                12 * 1_000
            }

        totalMonths = months.let { if (months < 1) 1 else months }

        // With a range, the page is initialDate's month offset from the range's start month, and a
        // date outside the range falls back to page 0. Without a range it is 12000 / 2 + 1 = 6001,
        // leaving roughly as many pages before it as after.
        initialPage = if (monthRange != null) {
                var page = if (monthRange.contains(initialDate)) {
                    monthRange.start.firstDayOfMonth().monthsUntil(initialDate.firstDayOfMonth())
                } else {
                    -1
                }

                if (page < 0) {
                    page = 0
                }

                page
            } else {
                (totalMonths / 2) + 1
            }

        val monthDate = initialDate

        monthModel = buildMonthModel(monthDate)
    }

    fun buildMonthModel(monthDate: LocalDate): MonthModel {
        val month = monthDate.firstDayOfMonth()

        val firstDayOfWeek = month
            .dayOfWeek

        // Leading blanks are the cells from the week's first day up to the month's first weekday.
        // For a week starting Sunday (ordinal 6) and a month opening on Wednesday (ordinal 2), (7
        // - 6 + 2) % 7 = 3 blanks.
        val startOffset = (7 - this.firstDayOfWeek.ordinal + firstDayOfWeek.ordinal) % 7
        val monthOfYear = month
            .month

        val year = month
            .year

        // Gregorian leap year rule
        val monthLength = monthOfYear
            .length((year and 3) == 0 && (year % 100 != 0 || year % 400 == 0))

        // Adding monthLength days to the 1st lands on the first day of the following month.
        val lastDayOfWeek = month
            .plus(monthLength, DateTimeUnit.DAY)
            .dayOfWeek

        // Trailing blanks run from that next-month weekday to the end of the week. With a Monday
        // start and the next month opening on Wednesday, (0 + 7 - 2) % 7 = 5. Both offsets plus
        // monthLength always sum to a multiple of 7.
        val endOffset = (this.firstDayOfWeek.ordinal + (7 - lastDayOfWeek.ordinal)) % 7
        val days = buildList {

            repeat(startOffset) {
                add(EmptyDay)
            }

            for (i in 0 until monthLength) {
                val month1 = LocalDate(year, month.month, i + 1)
                val item = Day(month1)
                add(item)
            }

            repeat(endOffset) {
                add(EmptyDay)
            }
        }

        // Because the cell count is a multiple of 7, every WeekModel gets exactly seven items.
        val weeks = days
            .chunked(7)
            .map {
                WeekModel(it)
            }

        return MonthModel(month, weeks)
    }

    companion object {

        /**
         * The index order in save must match the casts in restore. Restore goes through the
         * constructor, so the derived fields are recomputed rather than stored.
         */
        val SAVER = listSaver<CalendarState, Any?>(
            save = {
                val pagerStateHolder = it.yearState
                val initialDate = it.initialDate
                val maxDate = it.maxDateState.value
                val currentDate = it.currentDate
                val firstDayOfWeek = it.firstDayOfWeek
                val monthRange = it.monthRange

                listOf(
                    pagerStateHolder.value,
                    initialDate,
                    maxDate,
                    currentDate,
                    firstDayOfWeek,
                    monthRange
                )
            },
            restore = {
                val date1 = it[1] as LocalDate
                val date2 = it[2] as LocalDate?
                val date3 = it[3] as LocalDate
                val firstDayOfWeek = it[4] as DayOfWeek
                @Suppress("UNCHECKED_CAST")
                val monthRange = it[5] as ClosedRange<LocalDate>?

                CalendarState(
                    date1,
                    date2,
                    date3,
                    firstDayOfWeek,
                    monthRange
                ).apply {
                    // Set after construction because init always seeds yearState from initialDate.
                    yearState.intValue = it[0] as Int
                }
            }
        )
    }
}
