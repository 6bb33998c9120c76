package app.cycle.screen

import analytics.EventProvider
import analytics.events.TrackedEvent
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * The cycle on screen, with its phase's cards: a user whose cycle (start day, 28-day cycle,
 * 5-day period) was entered at registration opens the home's Phase tab and sees her cycle day and
 * phase, the phase's hormone levels and its insight; she enters another start day and period length
 * on the cycle update screen, and the tab shows another day and phase (and analytics gets CycleUpdated).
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

    private fun daysAgo(days: Int) = Clock.System.todayIn(TimeZone.currentSystemDefault()).minus(days, DateTimeUnit.DAY)

    /** The app started on the home of [email], whose cycle started two days ago. */
    private fun openHome(email: String): AppDriver {
        val base = startBackend()
        signIn(email, cycleDetails(2))
        return AppDriver(base).apply { waitFor("today_section") }
    }

    @Test
    fun enteredCycleStartDayGivesAnotherDayAndPhase() {
        val app = openHome("early@example.org")
        // The home's cycle widget and the Phase tab name the phase by its title.
        app.waitFor("Periods phase: update your cycle")
        app.click("tab_phase_section")
        app.waitFor("Day 3")
        app.waitFor("Periods phase")
        app.waitFor("Estrogen: Normal")
        app.waitFor("phase_insight")

        // The Phase tab's button opens the cycle as stored; she enters a start 44 days ago, a 4-day period.
        app.click("Update cycle")
        app.waitFor("${daysAgo(2)}")
        app.type("cycle_start_day", "${daysAgo(44)}")
        app.type("period_length", "4")
        val sent = CoroutineScope(Dispatchers.Unconfined).async {
            GlobalContext.get().get<EventProvider>().events.first { it.eventName == "cycleUpdated" } as TrackedEvent
        }
        app.click("Save")
        app.waitFor("phase_section")
        app.waitFor("Day 17")
        app.waitFor("Early luteal phase")
        app.waitFor("Estrogen: Low")
        val stored = BackendServer.store.userByEmail("early@example.org")!!.profile.getValue("cycleTrackingSettings").jsonObject
        assertEquals("${daysAgo(44)}", stored.getValue("cycleStart").jsonPrimitive.content)
        assertEquals(4, stored.getValue("periodsDurationDays").jsonPrimitive.int)
        // The saved cycle reaches the app's analytics as CycleUpdated, with its phase, day and length.
        val points = listOf("strength", "endurance", "coordination", "flexibility").associate { "${it}PointsPercent" to "0-20" }
        assertEquals(mapOf("newPhase" to "earlyLuteal", "cycleDay" to 17, "cycleDuration" to 28) + points, sent.getCompleted().getParams())

        // The today tab's cycle widget reopens it at the stored cycle's start (this cycle's: 16 days ago).
        app.click("tab_today_section")
        app.click("cycle_update_widget")
        app.waitFor("cycle_start")
        app.waitFor("${daysAgo(16)}")
        app.waitFor("4")
    }

    /**
     * Her cycle changed on the backend (another device) while the home is open: the Phase tab's fetch
     * stores it, and the home's weekly dialog asks her to confirm the week's phase, by its title.
     */
    @Test
    fun aCycleChangedElsewhereIsAskedToConfirm() {
        val app = openHome("weekly@example.org")
        app.waitFor("Periods phase: update your cycle")
        BackendServer.store.userByEmail("weekly@example.org")!!.profile["cycleTrackingSettings"] =
            Json.parseToJsonElement("""{"cycleStart":"${daysAgo(8)}","cycleDurationDays":28,"periodsDurationDays":5}""")
        app.click("tab_phase_section")
        app.waitFor("This week: Follicular phase")
    }
}
