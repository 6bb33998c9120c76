package mealplan

import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendPlans
import backend.BackendServer
import kotlinx.serialization.json.JsonObject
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
import testing.userWithPlan

/**
 * The meal plan's registration, from the start: a signed-in user with a fitness plan and no
 * meal settings taps the today tab's meal plan card and answers the meal plan's questions (Next
 * stays off until one is answered); Finish sends them to her profile and the meal plan is made, its
 * day's meals on the today tab.
 */
@RunWith(RobolectricTestRunner::class)
class MealPlanRegistrationJobTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun theMealPlansAnswersMakeHerMealPlan() {
        val url = BackendServer.start()
        val user = userWithPlan()
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("Set up your meal plan")
        app.click("Set up your meal plan")
        app.waitFor("Which diet do you follow?")
        assertTrue(app.find("Next")!!.config.contains(SemanticsProperties.Disabled))
        app.click("Vegan")
        app.click("Next")
        app.click("LactoseFree")
        app.click("Next")
        app.click("Four")
        app.click("Finish")
        app.waitFor("today_section")
        app.waitUntil("the day's four meals") { app.nodes().count { it.config.getOrElse(SemanticsProperties.TestTag) { "" }.startsWith("meal_") } == 4 }

        val settings = user.profile["mealSettings"] as JsonObject
        assertEquals("\"VEGAN\"", settings["mealStyle"].toString())
        assertEquals("[\"LACTOSE_FREE\"]", settings["restrictions"].toString())
        assertEquals("\"FOUR\"", settings["mealTimesPerDay"].toString())
        assertNotNull(BackendPlans.currentMealPlan(user))
        assertTrue(!app.shown("Set up your meal plan"))
    }
}
