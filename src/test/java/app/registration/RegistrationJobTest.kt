package app.registration

import android.app.Activity
import app.storage.ContextProvider
import backend.BackendServer
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.auth.api.identity.GoogleSignInStandIn
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quiz.RoomQuizResultEntity
import quizresult.QuizResultDao
import quizresult2.QuizResultEntity
import testing.AppDriver

/**
 * Job 2's e-mail step and job 3's Google sign-up, from the quiz result's Continue: the registration
 * screen checks the e-mail with the backend and goes on to its password, or offers to log in; Google's
 * sign-in (its stand-in, for the account the test names) registers a new account with the quiz's
 * answers, or logs in to the account that has it already.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {
    @After
    fun tearDown() {
        GoogleSignInStandIn.signInAs(null)
        BackendServer.stop()
        stopKoin()
    }

    /** The quiz's answers stored as the quiz stores them, then its result and its Continue. */
    private fun startRegistration(): AppDriver {
        // Android starts the manifest's providers with the app (facebook-core's initializes its SDK);
        // Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "app.sylalio.android.FacebookInitProvider")
        val app = AppDriver(BackendServer.start())
        app.waitFor("welcome")
        val answers = QuizResultEntity(
            FitnessPlanType.Pilates, Goal.StayFit, null, null, listOf(RegistrationWorkoutType.Pilates), listOf(DayOfWeek.MONDAY),
            LocalDate(2026, 12, 1), 5, 28, "Ann", 30, 170f, 70f, 62f, null, null, null, null,
        )
        val koin = GlobalContext.get()
        runBlocking { koin.get<QuizResultDao>().insert(RoomQuizResultEntity(1, Json.encodeToString(QuizResultEntity.serializer(), answers))) }
        koin.get<NavigationRouter>().navigate("quiz_result")
        app.waitFor("quiz_result")
        app.click("Continue")
        app.waitFor("registration")
        return app
    }

    /** Google's sheet answers for the account named by signInAs (none: closed). */
    private fun answerGoogle(app: AppDriver, ok: Boolean) {
        app.click("registration_google")
        val request = shadowOf(app.activity).lastIntentSenderRequest
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        app.activity.activityResultRegistry.dispatchResult(request.requestCode, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, sheet.takeIf { ok })
        app.idle()
    }

    private fun accessToken() = ContextProvider(RuntimeEnvironment.getApplication()).get()

    @Test
    fun theEmailStepLeadsToThePassword() {
        val app = startRegistration()
        app.type("registration_email", "ann")
        app.click("registration_continue")
        app.waitFor("Enter a valid email")

        app.type("registration_email", "ann@example.org")
        app.click("registration_continue")
        app.waitFor("registration_password")
        app.waitFor("ann@example.org")
    }

    /** An e-mail that has an account with a password: no new account, and Log in opens its password. */
    @Test
    fun anEmailWithAnAccountOffersToLogIn() {
        val app = startRegistration()
        BackendServer.store.createUser("bea@example.org", "Bea", "email").password = "secret1"
        app.type("registration_email", "bea@example.org")
        app.click("registration_continue")
        app.waitFor("This email already has an account. Log in with its password.")
        app.click("Log in")
        app.waitFor("password")
        assertEquals(1, BackendServer.store.users.size)
    }

    @Test
    fun googleSignsUpANewAccount() {
        val app = startRegistration()
        GoogleSignInStandIn.signInAs("ann@gmail.com")
        answerGoogle(app, ok = true)
        app.waitFor("main_container")
        val user = BackendServer.store.socialUser("google", "google-id-token:ann@gmail.com")!!
        assertEquals("Ann", user.name)
        assertEquals(user, BackendServer.store.userOfAccessToken(accessToken()))
    }

    /** The Google account has an account already: sign-up fails, and Log in signs in to it. */
    @Test
    fun googleLogsInToTheAccountThatHasIt() {
        val app = startRegistration()
        val bea = BackendServer.store.createUser(null, "Bea", "google")
        BackendServer.store.linkSocial("google", "google-id-token:bea@gmail.com", bea)
        GoogleSignInStandIn.signInAs("bea@gmail.com")
        answerGoogle(app, ok = true)
        app.waitFor("registration_social_login")
        app.click("registration_social_login")
        app.waitFor("main_container")
        assertEquals(1, BackendServer.store.users.size)
        assertEquals(bea, BackendServer.store.userOfAccessToken(accessToken()))
    }

    /** The person closes Google's sheet: nothing is registered, and the screen stays. */
    @Test
    fun aCancelledGoogleSignInLeavesTheScreen() {
        val app = startRegistration()
        answerGoogle(app, ok = false)
        app.idle(500)
        assertEquals(true, app.shown("registration_google"))
        assertEquals(false, app.shown("registration_error"))
        assertNull(accessToken())
        assertEquals(0, BackendServer.store.users.size)
    }
}
