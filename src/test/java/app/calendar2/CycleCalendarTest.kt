package app.calendar2

import app.cycle.CycleTrackingSettings
import backend.BackendServer
import ki.CycleRepository
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * Job 2, the cycle calendar: a user whose 28-day cycle with a 5-day period started two days ago
 * opens the calendar from the Phase tab; the days she taps show their cycle day and phase: today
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
        signIn("calendar@example.org", """{"cycleDetails":{"cycleStart":"${today.minus(2, DateTimeUnit.DAY)}","cycleDurationDays":28,"periodsDurationDays":5}}""")
        // The cycle lengths as the profile keeps them on the device.
        runBlocking { GlobalContext.get().get<CycleRepository>().updateTrackingSettings(CycleTrackingSettings(28, 5)) }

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
        select(today, "day 3, Periods")
        select(today.plus(3, DateTimeUnit.DAY), "day 6, LateFollicular")
        select(today.plus(12, DateTimeUnit.DAY), "day 15, EarlyLuteal")
        select(today.plus(19, DateTimeUnit.DAY), "day 22, LateLuteal")
        app.click("Back")
        app.waitFor("Day 3")
        // The Phase tab's refetch is let finish before the backend stops.
        repeat(20) { app.idle(100); Thread.sleep(50) }
    }
}
