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
 * The 4Q widget on the home screen: a signed-in user whose plan the backend stand-in made from her
 * profile (essential workouts, a beginner, every day a workout day, a weekly plan), one workout of
 * it done, opens the app; the home shows the plan's points per quality, earned of possible, as the
 * backend counts them (user/4q/widget).
 */
@RunWith(RobolectricTestRunner::class)
class QualityWidgetTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun homeShowsThePlansQualityPoints() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser("ana@example.com", "Ana", "email")
        user.planCategory = JsonPrimitive("WEEKLY_28_DAY")
        user.profile["belreBexPreferences"] = buildJsonObject {
            put("belreBexType", "ESSENTIAL")
            put("fitnessLevel", "BEGINNER")
            put("workoutDays", JsonArray(java.time.DayOfWeek.entries.map { JsonPrimitive(it.name) }))
        }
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

    /** Signed in: the token pair stored as the app stores it after login. */
    private fun signIn(user: backend.BackendStore.User) {
        val tokens = BackendServer.store.issueTokens(user)
        ContextProvider(RuntimeEnvironment.getApplication()).apply {
            put(tokens["accessToken"]!!.jsonPrimitive.content)
            update(tokens["refreshToken"]!!.jsonPrimitive.content)
        }
    }
}
