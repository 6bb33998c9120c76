/*
 * Checks how CurrentCycleInfo derives endDate: the start date counts as day 1, so the end is the
 * start plus the duration minus one, even across a month end. A duration of one, zero or a
 * negative number gives the start date itself.
 */
package app.cycle

import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrentCycleInfoTest {

    @Test
    fun endDateCountsTheStartDayAndCrossesMonthEnds() {
        val cycle = CurrentCycleInfo(dayNumber = 3, phase = CyclePhase.Periods, durationDays = 28, startDate = LocalDate(2024, 1, 30))
        // Day 1 is January 30th, so day 28 is February 26th.
        assertEquals(LocalDate(2024, 2, 26), cycle.endDate)
        // A 5-day cycle that starts on the 1st ends on the 5th: 1 + 5 − 1.
        assertEquals(LocalDate(2024, 3, 5), cycle.copy(durationDays = 5, startDate = LocalDate(2024, 3, 1)).endDate)
    }

    @Test
    fun emptyOrNegativeDurationEndsOnTheStartDate() {
        val start = LocalDate(2024, 2, 29)
        assertEquals(start, CurrentCycleInfo(1, CyclePhase.LateLuteal, 0, start).endDate)
        assertEquals(start, CurrentCycleInfo(1, CyclePhase.LateLuteal, -4, start).endDate)
        assertEquals(start, CurrentCycleInfo(1, CyclePhase.LateLuteal, 1, start).endDate)
    }
}
