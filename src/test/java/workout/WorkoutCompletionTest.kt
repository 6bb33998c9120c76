package workout

import backend.BackendPlans
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.startWorkout
import testing.openWorkout
import testing.userWithPlan
import testing.withWholeProfile

/**
 * A workout whose completion can't be sent, drawn with Robolectric's native graphics (the player's
 * view_player, media3's PlayerView, inflates there too): the backend has lost today's workout when
 * she finishes it, so the congrats says it went wrong instead of "Workout complete"; once the
 * backend has it again, Try again sends it and the congrats says it is complete.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutCompletionTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun aWorkoutThatCannotBeSentSaysSoAndItsRetrySendsIt() {
        val url = BackendServer.start()
        val user = withWholeProfile(userWithPlan())
        val slot = BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!
        val workout = slot.workout!!
        val app = openWorkout(url, user, workout.name)
        app.startWorkout()
        app.waitFor(workout.exercises[0].name)
        assertTrue(app.shown("player"))
        val plans = user.plans.toList()
        user.plans.clear()
        repeat(workout.exercises.size) { app.click("Next") }
        app.waitFor("Try again")
        assertTrue(app.shown("Something went wrong") && !app.shown("Workout complete"))
        assertFalse(BackendPlans.isCompleted(user, slot))

        user.plans.clear()
        user.plans.addAll(plans)
        app.click("Try again")
        app.waitUntil("the workout sent as done") { BackendPlans.isCompleted(user, slot) }
        app.waitUntil("its congrats") { app.shown("Workout complete") && !app.shown("Saving your workout") }
    }
}
