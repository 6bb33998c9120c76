package home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.signedInWithoutPlan
import testing.userWithPlan
import testing.withWholeProfile

/** The home from the app's start, against the backend stand-in: its Chat tab, its load error, her profile. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** Without the consultations bought, the bottom bar's Chat opens their paywall. */
    @Test
    fun theChatTabSellsTheConsultations() {
        val url = BackendServer.start()
        signIn(userWithPlan())
        val app = AppDriver(url)
        app.waitFor("today_section")
        app.click("tab_chat_section")
        app.waitFor("consultation_paywall")
    }

    /**
     * Her profile as the backend sends it, without personal details or meal settings (she gave
     * none): the home's header greets her by name.
     */
    @Test
    fun aProfileWithoutDetailsOrMealSettingsLoads() {
        val url = BackendServer.start()
        signIn(withWholeProfile(userWithPlan()).apply { profile.remove("personalDetails"); profile.remove("mealSettings") })
        val app = AppDriver(url)
        app.waitFor("Ana")
    }

    /**
     * Bea's plan is not made yet (her quiz data is missing): the home's load fails and says so, with
     * its retry, while its tabs stay reachable; once her plan can be made, Try again shows her day.
     */
    @Test
    fun aFailedLoadSaysSoAndItsRetryLoads() {
        val (user, app) = beaAtAFailedHome()
        assertTrue(app.shown("Something went wrong"))
        assertFalse(app.nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Exception" in it.text } })
        app.click("tab_phase_section")
        app.waitFor("phase_section")
        app.click("tab_today_section")

        givePlanPreferences(user)
        app.waitFor("Try again")
        app.click("Try again")
        app.waitFor("plan_day")
        assertFalse(app.shown("home_error"))
    }

    /** Bea's home failed to load; her plan is made while she is away, and on her return her day shows without the error. */
    @Test
    fun aDayLoadedOnReturnTakesTheErrorDown() {
        val (user, app) = beaAtAFailedHome()
        givePlanPreferences(user)
        app.controller.pause().resume()
        app.waitFor("plan_day")
        app.waitUntil("the error gone", 10_000) { !app.shown("home_error") }
    }

    /** Bea, signed in without a plan, past the complete-profile screen to the home, whose load failed. */
    private fun beaAtAFailedHome(): Pair<backend.BackendStore.User, AppDriver> {
        val url = BackendServer.start()
        val user = signedInWithoutPlan("bea@example.com", "Bea")
        val app = AppDriver(url)
        app.waitFor("When did your last period start?")
        app.back()
        app.waitFor("home_error")
        return user to app
    }

    /** Her workout preferences are stored, so her plan can be made. */
    private fun givePlanPreferences(user: backend.BackendStore.User) {
        user.profile["belreBexPreferences"] = buildJsonObject {
            put("belreBexType", "ESSENTIAL"); put("fitnessLevel", "BEGINNER")
            put("workoutDays", JsonArray(java.time.DayOfWeek.entries.map { JsonPrimitive(it.name) }))
        }
    }
}
