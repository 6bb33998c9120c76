package app.ratereview

import android.app.Activity
import app.activity.DataResetHandler
import app.analytics.events.FeedbackSource
import app.ui6.UiMarker
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qd.CustomWorkoutKind
import qd.DismissAction
import testing.startWorkout
import testing.AppDriver
import testing.signIn
import testing.userWithPlan
import testing.withWholeProfile
import app.workout.source.CustomAndNativeWorkout
import app.workout.source.CustomWorkout
import app.workout.source.WorkoutOrigin
import app.workout.source.WorkoutSourceType
import backend.BackendPlans
import backend.BackendServer
import android.content.Context
import java.time.LocalDate
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import review.Preferences
import zendesk.support.Request
import zendesk.support.Support

/**
 * Rate-us from the start: the config the splash fetches enables it, and the launches the app counts
 * (LaunchReviewPromptUseCase, which the home runs as it starts) decide the prompt on the second
 * launch; the dashboard shows it over MainActivity: Play's review flow, or the app's own popup
 * (commonui.OrderScreen). The use case's rules are run directly where the home adds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /** Play's own fake review manager, noting the review flows launched over an activity. */
    private class PlayReview : FakeReviewManager(RuntimeEnvironment.getApplication()) {
        val launchedOver = mutableListOf<Activity>()
        override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
            launchedOver += activity
            return super.launchReviewFlow(activity, info)
        }
    }

    @After
    fun tearDown() {
        remoteConfig.publish(emptyMap())
        stopKoin()
        BackendServer.stop()
    }

    private fun start(rateUsType: String, review: PlayReview = PlayReview(), afterQuiz: Boolean = false): AppDriver {
        remoteConfig.publish(
            mapOf(
                "ANDROID_RATE_US_CONFIG" to """{"isEnabled":true,"rateUsType":"$rateUsType","triggers":
                    {"postOnboardingEnabled":$afterQuiz,"firstWorkoutEnabled":false,"secondSessionEnabled":true}}""",
            ),
        )
        GlobalContext.get().loadModules(listOf(module { single<UiMarker> { DataResetHandler(review) } }), allowOverride = true)
        return AppDriver().also { it.waitFor("welcome") }
    }

    private fun launch(app: AppDriver) {
        runBlocking { GlobalContext.get().get<LaunchReviewPromptUseCase>().execute() }
        app.idle(100)
    }

    /** The first launch asks for nothing; on the second, the native type runs Play's review flow over the activity. */
    @Test
    fun secondLaunchRunsThePlayReviewFlow() {
        val review = PlayReview()
        val app = start("native", review)

        launch(app)
        assertEquals(emptyList<Activity>(), review.launchedOver)

        launch(app)
        app.waitUntil("Play's review flow") { review.launchedOver.isNotEmpty() }
        assertEquals(listOf<Activity>(app.activity), review.launchedOver)
        assertNull(app.activity.getMainViewModel().planCategoryState.value)

        // Counting stops at two: later launches ask for nothing more.
        launch(app)
        assertEquals(1, review.launchedOver.size)
    }

    /** The quiz prompt comes once, after the first finished quiz, as the app's popup asked for from onboarding. */
    @Test
    fun firstFinishedQuizOnlyAsksOnce() {
        val app = start("custom_and_native", afterQuiz = true)
        val quizPrompt = GlobalContext.get().get<QuizReviewPromptUseCase>()

        runBlocking { quizPrompt.execute() }
        app.waitUntil("the rate-us popup") { app.activity.getMainViewModel().planCategoryState.value != null }
        assertEquals(DismissAction(FeedbackSource.OnboardingFinished, CustomWorkoutKind.CUSTOM_AND_NATIVE), app.activity.getMainViewModel().planCategoryState.value)

        app.activity.getMainViewModel().planCategoryState.value = null
        runBlocking { quizPrompt.execute() }
        app.idle(500)
        assertNull(app.activity.getMainViewModel().planCategoryState.value)
    }

    /**
     * The custom type, a signed-in user: the first launch's home shows nothing, the second's shows
     * the app's popup; "Not now" closes it, and the third launch asks for nothing more.
     */
    @Test
    fun secondLaunchShowsTheRateUsPopupOnce() {
        val url = BackendServer.start()
        var app = start("custom")
        signIn(userWithPlan())
        for (launch in 1..3) {
            app.controller.pause().stop().destroy()
            app = AppDriver(url)
            app.waitFor("NavigationContainer")
            if (launch == 2) {
                app.waitFor("Enjoying the app?")
                app.click("Not now")
            }
            app.idle(500)
            assertFalse(app.shown("rate_us_popup"))
        }
    }

    /** The popup as the dashboard shows it when a review use case asks for [origin]. */
    private fun popup(app: AppDriver, origin: WorkoutOrigin) {
        runBlocking { GlobalContext.get().get<Preferences>().launchReview(origin) }
        app.waitFor("rate_us_popup")
    }

    /** Five stars ask the store for a review: its page for the custom kind, Play's review flow with the native one. */
    @Test
    fun fiveStarsAskTheStoreForAReview() {
        val review = PlayReview()
        val app = start("custom", review)

        popup(app, CustomWorkout(WorkoutSourceType.Home))
        app.click("rating_5")
        app.waitUntil("the popup closed") { !app.shown("rate_us_popup") }
        assertEquals("market://details?id=" + app.activity.packageName, shadowOf(app.activity).nextStartedActivity.data.toString())
        assertEquals(emptyList<Activity>(), review.launchedOver)

        popup(app, CustomAndNativeWorkout(WorkoutSourceType.Home))
        app.click("rating_5")
        app.waitUntil("the popup closed") { !app.shown("rate_us_popup") }
        assertEquals(listOf<Activity>(app.activity), review.launchedOver)
    }

    /** A lower rating asks for feedback and an e-mail (a wrong one is refused), sent to support as a ticket. */
    @Test
    fun lowerRatingSendsTheFeedbackToSupport() {
        val app = start("custom")
        popup(app, CustomWorkout(WorkoutSourceType.Home))
        app.click("rating_3")
        app.type("rate_us_feedback", "More stretching, please")
        app.click("Send")
        app.type("rate_us_email", "ann@")
        app.click("Send")
        app.waitFor("Enter a valid e-mail address")
        app.type("rate_us_email", "ann@example.org")
        app.click("Send")
        app.waitFor("Thank you for your feedback!")
        app.click("Done")
        assertFalse(app.shown("rate_us_popup"))

        var tickets: List<Request> = emptyList()
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { tickets = result }
            override fun onError(error: ErrorResponse) = Unit
        })
        // The ticket takes the brand's subject (the Koin property zendesk_subject's placeholder here).
        assertEquals(Triple("placeholder-zendesk-subject", "More stretching, please", "ann@example.org"), tickets.last().let { Triple(it.subject, it.description, it.requesterEmail) })
    }

    /**
     * A finished workout, with the config's workout trigger on: the player's last Next sends it as
     * done, and the first one asks for a rating with the app's popup; "Not now" closes it, and the
     * next finished workout asks for that workout's feedback, with the fields the player was opened with.
     */
    @Test
    fun finishedWorkoutsAskForARating() {
        val url = BackendServer.start()
        remoteConfig.publish(
            mapOf(
                "ANDROID_RATE_US_CONFIG" to """{"isEnabled":true,"rateUsType":"custom","triggers":
                    {"postOnboardingEnabled":false,"firstWorkoutEnabled":true,"secondSessionEnabled":false}}""",
            ),
        )
        val user = withWholeProfile(userWithPlan())
        val slot = BackendPlans.currentPlan(user)!!.slotOn(LocalDate.now())!!
        val workout = slot.workout!!
        signIn(user)
        RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", Context.MODE_PRIVATE)
            .edit().putBoolean("q4OnboardingAlreadyShown", true).commit()
        val app = AppDriver(url)
        val dashboard = app.activity.getMainViewModel()
        fun finishWorkout() {
            app.waitFor(workout.name)
            app.click(workout.name)
            app.waitFor("Start")
            app.startWorkout()
            app.waitFor(workout.exercises[0].name)
            repeat(workout.exercises.size) { app.click("Next") }
        }

        finishWorkout()
        app.waitFor("Enjoying the app?")
        assertEquals(DismissAction(FeedbackSource.WorkoutFinished, CustomWorkoutKind.ONLY_CUSTOM), dashboard.planCategoryState.value)
        app.click("Not now")
        app.click("Done")

        finishWorkout()
        app.waitUntil("the workout's feedback") { dashboard.workoutState.value != null }
        val asked = dashboard.workoutState.value!!
        assertEquals(
            listOf(slot.id.toString(), workout.planType, workout.name, workout.fitnessLevel.lowercase()),
            listOf(asked.workoutId, asked.workoutType, asked.workoutName, asked.fitnessLevel),
        )
        assertNull(dashboard.planCategoryState.value)
    }
}
