package workout

import android.content.Context
import app.sylalio.database.RoomAppDatabase
import app.workouts.FeedApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import backend.BackendPlans
import backend.BackendServer
import java.time.LocalDate
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.startWorkout
import testing.AppDriver
import testing.signIn
import testing.userWithPlan
import testing.withWholeProfile

/**
 * The workout congrats: a signed-in user with a plan runs today's workout to its end; the
 * backend has it as done and the congrats (CongratsViewModel, from the stored points) shows the
 * plan's 4Q points before it with the workout's to come, then moves them into the plan's progress,
 * and Done goes back to the home, whose day shows the workout completed and whose 4Q widget counts
 * its points; the 4Q diagram, opened from it, records the workout in the workout history.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutCongratsTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun finishedWorkoutShowsCongratsAndTheHomeMovesOn() {
        val url = BackendServer.start()
        // A cycle-based plan: its timeframe starts on her cycle's start, which the 4Q diagram syncs.
        val user = withWholeProfile(userWithPlan().apply { planCategory = JsonPrimitive("REGULAR_CYCLE_BASED") })
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        val plan = BackendPlans.currentPlan(user)!!
        val slot = plan.slotOn(LocalDate.now())!!
        val workout = slot.workout!!
        signIn(user)
        RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", Context.MODE_PRIVATE)
            .edit().putBoolean("q4OnboardingAlreadyShown", true).commit()
        // Strength: the plan's workouts' points, of which today's are earned once it is done.
        val possible = plan.workouts.sumOf { it.workout!!.points[0] }

        val app = AppDriver(url)
        app.waitFor(workout.name)
        app.waitFor("Strength 0/$possible")
        app.click(workout.name)
        app.waitFor("Start")
        app.startWorkout()
        app.waitFor(workout.exercises[0].name)
        repeat(workout.exercises.size) { app.click("Next") }
        app.waitFor("Workout complete")
        app.waitFor("Strength 0/$possible +${workout.points[0]}")
        assertTrue("the workout sent as done", BackendPlans.isCompleted(user, slot))
        app.waitFor("Strength ${workout.points[0]}/$possible")
        app.click("Done")
        app.waitFor("Completed")
        app.waitFor("Strength ${workout.points[0]}/$possible")
        // The 4Q diagram syncs its timeframe as it opens: the workout done lands in the workout
        // history, and today's workout is stored as done.
        app.click("quality_widget")
        app.waitFor("q4_cycle")
        val today = LocalDate.now().toString()
        app.waitUntil("the workout in the history") { history() == listOf("$today/${slot.id}") }
        val stored = runBlocking { GlobalContext.get().get<FeedApi>().observeWorkoutForDate(kotlinx.datetime.LocalDate.parse(today)).first() }
        assertEquals(slot.id.toString() to true, stored?.id to stored?.isCompleted)
    }

    private fun history(): List<String> =
        GlobalContext.get().get<RoomAppDatabase>().openHelper.readableDatabase
            .query("SELECT date, workoutId FROM workout_history ORDER BY date").use {
                val rows = mutableListOf<String>()
                while (it.moveToNext()) rows += it.getString(0) + "/" + it.getString(1)
                rows
            }
}
