package q4

import android.content.Context
import backend.BackendPlans
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * The 4Q onboarding, from the start: a signed-in user with a plan who has not seen it taps
 * today's workout on the home; the onboarding's pages come first, and its Continue marks it shown
 * and opens the workout's description. From then on the workout opens straight in its description.
 */
@RunWith(RobolectricTestRunner::class)
class Q4OnboardingJobTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun theFirstWorkoutOpensThroughTheOnboarding() {
        val url = BackendServer.start()
        val user = userWithPlan()
        val workout = BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!.workout!!
        signIn(user)

        val app = AppDriver(url)
        app.waitFor(workout.name)
        app.click(workout.name)
        app.waitFor("q4_onboarding")
        app.waitFor("Your 4Q")
        app.click("Next")
        app.waitFor("Quality points")
        app.click("Next")
        app.waitFor("Your progress")
        app.click("Continue")
        app.waitFor("workout_description")
        app.waitFor(workout.name)
        assertTrue(
            RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", Context.MODE_PRIVATE)
                .getBoolean("q4OnboardingAlreadyShown", false),
        )

        app.click("Close")
        app.waitFor("today_section")
        app.waitFor(workout.name)
        app.click(workout.name)
        app.waitFor("workout_description")
        assertTrue(!app.shown("q4_onboarding"))
    }
}
