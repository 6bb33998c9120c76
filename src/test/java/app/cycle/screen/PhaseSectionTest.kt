package app.cycle.screen

import backend.BackendServer
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * Job 1 (and job 6's cards), the cycle on screen: a user whose cycle (start day, 28-day cycle,
 * 5-day period) was entered at registration opens the home's Phase tab and sees her cycle day and
 * phase, the phase's hormone levels and its insight; signed in with a cycle that started another
 * day, the tab shows another day and phase.
 */
@RunWith(RobolectricTestRunner::class)
class PhaseSectionTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    private fun cycleDetails(daysAgo: Int): String {
        val start = Clock.System.todayIn(TimeZone.currentSystemDefault()).minus(daysAgo, DateTimeUnit.DAY)
        return """{"planCategory":"REGULAR_CYCLE_BASED","cycleDetails":{"cycleStart":"$start","cycleDurationDays":28,"periodsDurationDays":5},""" +
            """"belreBexPreferences":{"belreBexType":"ESSENTIAL","fitnessLevel":"BEGINNER","workoutDays":["MONDAY","TUESDAY","WEDNESDAY","THURSDAY","FRIDAY","SATURDAY","SUNDAY"]}}"""
    }

    @Test
    fun twoCycleStartDaysShowTwoDaysAndPhases() {
        val base = startBackend()
        signIn("early@example.org", cycleDetails(2))
        val app = AppDriver(base)
        app.waitFor("today_section")
        app.click("tab_phase_section")
        app.waitFor("Day 3")
        app.waitFor("Periods")
        app.waitFor("Estrogen: Normal")
        app.waitFor("phase_insight")

        signIn("later@example.org", cycleDetails(44))
        app.click("tab_today_section")
        app.waitFor("today_section")
        app.click("tab_phase_section")
        app.waitFor("Day 17")
        app.waitFor("EarlyLuteal")
        app.waitFor("Estrogen: Low")
        app.waitFor("phase_insight")
    }
}
