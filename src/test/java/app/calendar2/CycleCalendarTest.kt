package app.calendar2

import app.cycle.CycleTrackingSettings
import backend.BackendServer
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * The cycle calendar: a user whose 28-day cycle with a 5-day period started two days ago
 * (entered at registration, stored on the device as the main container loads her profile) opens
 * the calendar from the Phase tab; the days she taps show their cycle day and phase: today
 * day 3 of her period, in 3 days her late follicular phase, in 12 days her early luteal phase and
 * in 19 days her late luteal phase.
 */
@RunWith(RobolectricTestRunner::class)
class CycleCalendarTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun tappedDaysShowTheirCycleDayAndPhase() {
        val base = startBackend()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        signIn(
            "calendar@example.org",
            """{"planCategory":"REGULAR_CYCLE_BASED","cycleDetails":{"cycleStart":"${today.minus(2, DateTimeUnit.DAY)}","cycleDurationDays":28,"periodsDurationDays":5},""" +
                """"belreBexPreferences":{"goal":"LOSE_WEIGHT","fitnessInvolved":"MONTH","belreBexType":"ESSENTIAL","workoutTypes":["CARDIO"],"workoutDays":["MONDAY","THURSDAY"]},""" +
                """"personalDetails":{"age":31,"height":165.0,"currentWeight":70500.0,"targetWeight":62000.0,"measurementSystem":"METRIC"},""" +
                """"mealSettings":{"mealStyle":"VEGAN","restrictions":[],"mealTimesPerDay":"THREE"}}""",
        )

        val app = AppDriver(base)
        app.waitFor("today_section")
        app.click("tab_phase_section")
        app.waitFor("Day 3")
        app.click("Calendar")
        app.waitFor("cycle_calendar")
        var shown = today
        fun select(date: LocalDate, expected: String) {
            while (shown.month != date.month) {
                app.click("calendar_next")
                shown = shown.plus(1, DateTimeUnit.MONTH)
            }
            app.click("calendar_$date")
            app.waitFor("$date: $expected")
        }
        select(today, "day 3, Periods phase")
        select(today.plus(3, DateTimeUnit.DAY), "day 6, Follicular phase")
        select(today.plus(12, DateTimeUnit.DAY), "day 15, Early luteal phase")
        select(today.plus(19, DateTimeUnit.DAY), "day 22, Late luteal phase")
        app.click("Back")
        app.waitFor("Day 3")
        // The Phase tab's refetch is let finish before the backend stops.
        repeat(20) { app.idle(100); Thread.sleep(50) }
    }

    @Test
    fun cyclesRepeatFromTheStoredStartBothWays() {
        val cycle = app.cycle.CurrentCycleInfo(3, app.cycle.CyclePhase.Periods, 30, LocalDate(2026, 3, 8))
        val settings = CycleTrackingSettings(30, 4)
        // A 30-day cycle with a 4-day period: ovulation on day 17, the late luteal phase from day 24.
        assertEquals(1 to app.cycle.CyclePhase.Periods, cycleDayOf(LocalDate(2026, 4, 7), cycle, settings))
        assertEquals(5 to app.cycle.CyclePhase.LateFollicular, cycleDayOf(LocalDate(2026, 3, 12), cycle, settings))
        assertEquals(17 to app.cycle.CyclePhase.EarlyLuteal, cycleDayOf(LocalDate(2026, 3, 24), cycle, settings))
        assertEquals(30 to app.cycle.CyclePhase.LateLuteal, cycleDayOf(LocalDate(2026, 3, 7), cycle, settings))
    }
}
