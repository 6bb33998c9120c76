package support

import android.content.Context
import backend.BackendPlans
import backend.BackendServer
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver
import testing.signIn
import testing.startWorkout
import testing.userWithPlan
import testing.withWholeProfile
import zendesk.support.Request
import zendesk.support.Support

/**
 * The workout report, from the app's start: in the player of today's workout, Report opens the
 * report's form, and Send files what she wrote with support (the Zendesk stand-in keeps it), with
 * the brand's subject and her e-mail as requester.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutReportTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun tickets(): List<Request> {
        var all: List<Request> = emptyList()
        Support.INSTANCE.provider()?.requestProvider()?.getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { all = result }
            override fun onError(error: ErrorResponse) = Unit
        })
        return all
    }

    @Test
    fun reportFromThePlayerBecomesATicket() {
        val url = BackendServer.start()
        GlobalContext.get().setProperty("zendesk_subject", "Sylalio app support")
        val user = withWholeProfile(userWithPlan()).also(::signIn)
        // The 4Q onboarding was seen: today's workout opens in its description, whose Start opens the player.
        RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", Context.MODE_PRIVATE).edit().putBoolean("q4OnboardingAlreadyShown", true).commit()
        val workout = BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!.workout!!
        val app = AppDriver(url)
        app.apply { waitFor(workout.name); click(workout.name); waitFor("Start"); startWorkout() }
        app.waitFor(workout.exercises[0].name)
        app.click("Report")
        app.type("workout_report_text", "The side plank's timer skips ahead")
        app.click("Send")
        app.waitUntil("the report filed") { tickets().isNotEmpty() }
        assertEquals(
            Triple("Sylalio app support", "The side plank's timer skips ahead", "ana@example.com"),
            tickets().single().let { Triple(it.subject, it.description, it.requesterEmail) },
        )
        app.waitFor("Report")
    }
}
