package app.calendar2

import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarStateTest {

    private fun state(initial: LocalDate, firstDayOfWeek: DayOfWeek, range: ClosedRange<LocalDate>? = null) =
        CalendarState(initial, null, initial, firstDayOfWeek, range)

    @Test
    fun monthIsPaddedToFullWeeksFromTheFirstDayOfWeek() {
        // March 2024 starts on a Friday and April 1st is a Monday.
        val month = state(LocalDate(2024, 3, 17), DayOfWeek.MONDAY).buildMonthModel(LocalDate(2024, 3, 17))
        assertEquals(LocalDate(2024, 3, 1), month.firstDate)
        assertEquals(5, month.weeks.size)
        assertTrue(month.weeks.all { it.days.size == 7 })
        val cells = month.weeks.flatMap { it.days }
        assertEquals(List(4) { EmptyDay }, cells.take(4))
        assertEquals(Day(LocalDate(2024, 3, 1)), cells[4])
        assertEquals(Day(LocalDate(2024, 3, 31)), cells.last())

        // With weeks starting on Sunday, five blank cells come before Friday the 1st.
        val sunday = state(LocalDate(2024, 3, 1), DayOfWeek.SUNDAY).buildMonthModel(LocalDate(2024, 3, 1))
        assertEquals(5, sunday.weeks.first().days.count { it == EmptyDay })
    }

    @Test
    fun leapFebruaryHasTwentyNineDaysAndTrailingPadding() {
        val month = state(LocalDate(2024, 2, 10), DayOfWeek.MONDAY).buildMonthModel(LocalDate(2024, 2, 10))
        val cells = month.weeks.flatMap { it.days }
        assertEquals(29, cells.count { it is Day })
        // February 1st 2024 is a Thursday, March 1st a Friday: 3 blanks before, 3 after.
        assertEquals(List(3) { EmptyDay }, cells.take(3))
        assertEquals(List(3) { EmptyDay }, cells.takeLast(3))
        assertEquals(28, state(LocalDate(2023, 2, 1), DayOfWeek.MONDAY)
            .buildMonthModel(LocalDate(2023, 2, 1)).weeks.flatMap { it.days }.count { it is Day })
    }

    @Test
    fun pagesCountBothEndMonthsOfTheRange() {
        val range = LocalDate(2024, 1, 15)..LocalDate(2024, 3, 2)
        val inside = state(LocalDate(2024, 2, 10), DayOfWeek.MONDAY, range)
        assertEquals(3, inside.totalMonths)
        assertEquals(1, inside.initialPage)
        // A date outside the range opens the first page.
        assertEquals(0, state(LocalDate(2024, 5, 1), DayOfWeek.MONDAY, range).initialPage)
        // The weekday header starts at the chosen first day of the week.
        assertEquals(DayOfWeek.SUNDAY, state(LocalDate(2024, 5, 1), DayOfWeek.SUNDAY).weekOffsetState.value.first())
    }
}
