package home

import app.storage.ContextProvider
import backend.BackendPlans
import backend.BackendServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

/**
 * The home screen from the start, against the backend stand-in: a signed-in user whose fitness plan
 * the stand-in made from her profile (essential workouts, a beginner, a weekly plan) opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * The today tab shows today's workout of her plan (fitness-plan/{day}); a tap on another day
     * of the week strip that the plan holds shows that day, an active rest.
     */
    @Test
    fun homeShowsTheDaysOfThePlan() {
        val url = BackendServer.start()
        val today = java.time.LocalDate.now()
        val user = userWithPlan(listOf(today.dayOfWeek))
        val plan = BackendPlans.currentPlan(user)!!
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("plan_day")
        app.waitFor(plan.slotOn(today)!!.workout!!.name)
        // The plan starts today: on a Sunday no other day of the strip is in it.
        val other = (0L..6L).map { today.with(java.time.DayOfWeek.MONDAY).plusDays(it) }
            .firstOrNull { it != today && plan.slotOn(it) != null } ?: return
        app.click("day_$other")
        app.waitFor(plan.slotOn(other)!!.rest!!.second)
    }

    /**
     * One workout of her plan done, the home's 4Q widget shows the plan's points per quality,
     * earned of possible, as the backend counts them (user/4q/widget).
     */
    @Test
    fun homeShowsThePlansQualityPoints() {
        val url = BackendServer.start()
        val user = userWithPlan()
        val plan = BackendPlans.currentPlan(user)!!
        user.completed.add(plan.workouts.first().id.toString() to java.time.LocalDate.now().toString())
        val points = BackendPlans.planPointsJson(user, plan)
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("quality_widget")
        for (quality in listOf("strength", "flexibility", "endurance", "coordination")) {
            val earned = (points["earned"] as JsonObject)[quality]!!.jsonPrimitive.int
            val possible = points["possible"]!!.jsonObject[quality]!!.jsonPrimitive.int
            app.waitFor("${quality.replaceFirstChar { it.uppercase() }} $earned/$possible")
        }
    }

    /** Without quiz data the backend has no plan for her (404): the home shows no widget, the rest stays. */
    @Test
    fun homeWithoutAPlanShowsNoWidget() {
        val url = BackendServer.start()
        signIn(BackendServer.store.createUser("bea@example.com", "Bea", "email"))
        val app = AppDriver(url)
        app.waitFor("today_section")
        // The widget's fetch runs off the main thread: give it real time to fail.
        repeat(30) { app.idle(100); Thread.sleep(100) }
        assertFalse(app.shown("quality_widget"))
        app.waitFor("BottomNavigationBar")
    }

    /** A user with the profile that her plan is made from. */
    private fun userWithPlan(workoutDays: List<java.time.DayOfWeek> = java.time.DayOfWeek.entries): backend.BackendStore.User {
        val user = BackendServer.store.createUser("ana@example.com", "Ana", "email")
        user.planCategory = JsonPrimitive("WEEKLY_28_DAY")
        user.profile["belreBexPreferences"] = buildJsonObject {
            put("belreBexType", "ESSENTIAL")
            put("fitnessLevel", "BEGINNER")
            put("workoutDays", JsonArray(workoutDays.map { JsonPrimitive(it.name) }))
        }
        return user
    }

    /** Signed in: the token pair stored as the app stores it after login. */
    private fun signIn(user: backend.BackendStore.User) {
        val tokens = BackendServer.store.issueTokens(user)
        ContextProvider(RuntimeEnvironment.getApplication()).apply {
            put(tokens["accessToken"]!!.jsonPrimitive.content)
            update(tokens["refreshToken"]!!.jsonPrimitive.content)
        }
    }
}
