package workout

import android.content.Context
import backend.BackendPlans
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.startWorkout
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * The workout player: a signed-in user with a plan opens today's workout and taps Start on
 * its description; the player loads the workout's time codes and video from
 * fitness-plan/workout/{id}, counts down and plays. Next, Previous, the rest's timer, Pause and
 * Play run the player's state; Next past the last exercise sends the workout as done and the
 * congrats shows.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPlayerTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun controlsRunTheWorkout() {
        val url = BackendServer.start()
        val today = java.time.LocalDate.now()
        val user = userWithPlan()
        user.profile["cycleTrackingSettings"] = buildJsonObject { put("cycleStart", today.minusDays(3).toString()) }
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        val slot = BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!
        val exercises = slot.workout!!.exercises
        signIn(user)
        // The 4Q onboarding was seen, so the workout opens straight in its description.
        RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", Context.MODE_PRIVATE)
            .edit().putBoolean("q4OnboardingAlreadyShown", true).commit()

        val app = AppDriver(url)
        app.waitFor(slot.workout!!.name)
        // The plan's points of a finished workout are stored for the current cycle.
        runBlocking { GlobalContext.get().get<ki.CycleRepository>().refreshCycleInfo(today.toKotlinLocalDate()) }
        app.click(slot.workout!!.name)
        val reported = mutableListOf<analytics.events.AnalyticsEvent>()
        GlobalContext.get().get<tracking.EventTracker>().addProviders(object : analytics.AnalyticsProvider {
            override fun logEvent(event: analytics.events.AnalyticsEvent) { reported += event }
            override fun setUserProperties(properties: Map<String, Any?>) {}
        })
        app.waitFor("Start")
        app.click("Start")
        // The workout's intro (its 4Q points) shows first and is reported; its Start opens the player.
        app.waitFor("workout_intro")
        app.waitUntil("the intro reported") { reported.any { it.eventName == "workoutIntroShown" } }
        app.idle(1_000)
        app.click("Start")
        app.waitFor("Get ready")
        app.waitFor(exercises[0].name)
        app.waitFor("Pause")
        app.click("Next")
        app.waitFor(exercises[1].name)
        app.click("Previous")
        app.waitFor(exercises[0].name)
        // The exercise plays out, then its rest counts down.
        app.waitFor("Rest ${exercises[0].restSeconds} s", 60_000)
        app.idle(1_000)
        app.waitFor("Rest ${exercises[0].restSeconds - 1} s", 1_000)
        app.click("Pause")
        app.idle(3_000)
        assertTrue(app.shown("Rest ${exercises[0].restSeconds - 1} s") && app.shown("Play"))
        app.click("Play")
        app.idle(1_000)
        app.waitFor("Rest ${exercises[0].restSeconds - 2} s", 1_000)
        repeat(exercises.size - 1) { app.click("Next") }
        app.click("Next")
        app.waitFor("workout_congrats")
        app.waitUntil("the workout sent as done") { BackendPlans.isCompleted(user, slot) }
    }

    /** The play info can't be had (the backend is gone): the player says so and counts nothing down. */
    @Test
    fun aWorkoutThatDoesNotLoadSaysSo() {
        val url = BackendServer.start()
        val user = userWithPlan()
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        val workout = BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!.workout!!
        signIn(user)
        RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", Context.MODE_PRIVATE)
            .edit().putBoolean("q4OnboardingAlreadyShown", true).commit()

        val app = AppDriver(url)
        app.waitFor(workout.name)
        app.click(workout.name)
        app.waitFor("Start")
        BackendServer.stop()
        app.startWorkout()
        app.waitFor("Something went wrong")
        app.idle(6_000)
        assertTrue(!app.shown("Get ready") && app.shown("Play"))
        // Close leaves the player, which releases its ExoPlayer.
        app.click("Close")
        app.waitFor("workout_description")
    }
}
