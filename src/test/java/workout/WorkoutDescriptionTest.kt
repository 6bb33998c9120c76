package workout

import backend.BackendPlans
import backend.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * Job 4, the workout description: a signed-in user with a fitness plan (the stand-in made it from
 * her profile: essential workouts, a beginner, every day) and fitness plan access starts the app and
 * lands on the home with today's workout; a tap on it opens its description, which shows the
 * workout and, from fitness-plan/workout/{id}, the video's length and its exercises in order; Close
 * returns to the home.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDescriptionTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun todaysWorkoutShowsItsExercises() {
        val url = BackendServer.start()
        val user = userWithPlan()
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "test", 30)
        val slot = BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!
        val workout = slot.workout!!
        signIn(user)

        val app = AppDriver(url)
        app.waitFor(workout.name)
        app.click(workout.name)
        app.waitFor("workout_description")
        app.waitFor("Video ${(workout.durationSeconds + 59) / 60} min")
        workout.exercises.forEachIndexed { index, exercise -> app.waitFor("${index + 1}. ${exercise.name}", 5_000) }
        app.click("Close")
        app.waitFor("today_section")
    }
}
