package onboarding

import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendPlans
import backend.BackendRoutes
import backend.BackendServer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.signedInWithoutPlan

/**
 * Complete profile, from the start: a signed-in user whose fitness plan lacks the quiz data
 * (only her cycle's lengths are known) is asked the missing fields; Next stays off until a question
 * is answered, back returns to the question before, and Finish sends the answers to her profile,
 * which makes her plan.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileJobTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun theMissingFieldsAreAskedAndSentToTheProfile() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser("eva@example.com", "Eva", "email")
        // Registered with her cycle's lengths, body figures and meal settings, without the fitness answers.
        BackendRoutes.applyRegistrationSettings(user, Json.parseToJsonElement(
            """{"planCategory":"WEEKLY_28_DAY","cycleDetails":{"cycleDurationDays":30,"periodsDurationDays":5},
            "personalDetails":{"age":31,"height":165.0,"currentWeight":62000.0,"targetWeight":58000.0,"measurementSystem":"METRIC"},
            "mealSettings":{"mealStyle":"VEGAN","restrictions":[],"mealTimesPerDay":"THREE"}}""",
        ).jsonObject)
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("When did your last period start?")
        app.type("Days ago", "3")
        app.click("Next")
        app.waitFor("What is your goal?")
        assertTrue(app.find("Next")!!.config.contains(SemanticsProperties.Disabled))
        app.back()
        app.waitFor("When did your last period start?")
        app.click("Next")
        app.click("BuildMuscles")
        app.click("Next")
        app.click("Strength")
        app.click("Hiit")
        app.click("Next")
        app.click("MONDAY")
        app.click("THURSDAY")
        app.click("Next")
        app.click("PerWeekThreeFour")
        app.click("Next")
        app.click("MoreYear")
        app.click("Finish")
        app.waitFor("today_section")

        val preferences = user.profile["belreBexPreferences"] as JsonObject
        assertEquals("\"BUILD_MUSCLES\"", preferences["goal"].toString())
        assertEquals("\"ADVANCED\"", preferences["fitnessLevel"].toString())
        assertEquals("[\"STRENGTH\",\"HIIT\"]", preferences["workoutTypes"].toString())
        assertEquals("[\"MONDAY\",\"THURSDAY\"]", preferences["workoutDays"].toString())
        val cycle = user.profile["cycleTrackingSettings"] as JsonObject
        assertEquals("\"${java.time.LocalDate.now().minusDays(3)}\"", cycle["cycleStart"].toString())
        assertEquals("30", cycle["cycleDurationDays"].toString())
        assertNotNull(BackendPlans.currentPlan(user))
    }

    /** Without her cycle's lengths: a 99-day cycle and a 12-day period are refused, 30 and 5 taken. */
    @Test
    fun cycleLengthsOutsideTheirRangesAreRefused() {
        val url = BackendServer.start()
        signedInWithoutPlan("ida@example.com", "Ida")
        val app = AppDriver(url)
        fun nextEnabled() = !app.find("Next")!!.config.contains(SemanticsProperties.Disabled)
        app.waitFor("When did your last period start?")
        app.type("Days ago", "3")
        app.click("Next")
        for ((label, refused, taken) in listOf(Triple("Cycle days", "99", "30"), Triple("Period days", "12", "5"))) {
            app.waitFor(label)
            app.type(label, refused)
            assertTrue(!nextEnabled())
            app.type(label, taken)
            assertTrue(nextEnabled())
            app.click("Next")
        }
        app.waitFor("What is your goal?")
    }
}
