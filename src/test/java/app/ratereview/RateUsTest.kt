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
import testing.AppDriver

/**
 * Rate-us from the start: the config the splash fetches enables it, and the launches the app counts
 * (LaunchReviewPromptUseCase, which the home feed's view model runs; that view model is not in the
 * build, so the test runs the use case as it would, once a launch) decide the prompt on the second
 * launch; the dashboard shows it over MainActivity.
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

    /** With the custom type, the second launch shows the app's own rate-us popup, asked for from home. */
    @Test
    fun customTypeShowsTheAppsPopup() {
        val review = PlayReview()
        val app = start("custom", review)

        launch(app)
        launch(app)
        app.waitUntil("the rate-us popup") { app.activity.getMainViewModel().planCategoryState.value != null }
        assertEquals(DismissAction(FeedbackSource.Home, CustomWorkoutKind.ONLY_CUSTOM), app.activity.getMainViewModel().planCategoryState.value)
        assertEquals(emptyList<Activity>(), review.launchedOver)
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
}
