package home

import backend.BackendPlans
import backend.BackendServer
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * The 4Q diagram: one workout of her plan done, a tap on the home's 4Q widget opens the
 * diagram of the plan's timeframe (user/4q/{id}/diagram): its points per quality, earned of
 * possible, and the workout done with its day; her only timeframe has none before or after it.
 */
@RunWith(RobolectricTestRunner::class)
class QualityDiagramTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun theWidgetOpensTheDiagram() {
        val url = BackendServer.start()
        val user = userWithPlan()
        val plan = BackendPlans.currentPlan(user)!!
        val done = plan.workouts.first()
        user.completed.add(done.id.toString() to java.time.LocalDate.now().toString())
        val points = BackendPlans.planPointsJson(user, plan)
        signIn(user)

        val app = AppDriver(url)
        app.waitFor("quality_widget")
        app.click("quality_widget")
        app.waitFor("q4_cycle")
        app.waitFor("${done.date} ${done.workout!!.name}")
        for (quality in listOf("strength", "flexibility", "endurance", "coordination")) {
            val earned = points["earned"]!!.jsonObject[quality]!!.jsonPrimitive.int
            val possible = points["possible"]!!.jsonObject[quality]!!.jsonPrimitive.int
            app.waitFor("${quality.replaceFirstChar { it.uppercase() }} $earned/$possible")
        }
        assertFalse(app.shown("Previous") || app.shown("Next"))
        app.click("Close")
        app.waitFor("quality_widget")
    }
}
