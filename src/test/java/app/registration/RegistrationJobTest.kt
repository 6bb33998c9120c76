package app.registration

import app.storage.ContextProvider
import backend.BackendServer
import com.facebook.login.FacebookLoginStandIn
import com.google.android.gms.auth.api.identity.GoogleSignInStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quiz.RoomQuizResultEntity
import quizresult.QuizResultDao
import quizresult2.QuizResultEntity
import testing.AppDriver
import testing.answerFacebook
import testing.answerGoogle
import testing.endSignInTest
import testing.signedInAccount
import testing.socialAccount

/**
 * Job 2's e-mail step and job 3's Google and Facebook sign-up, from the quiz result's Continue: the registration
 * screen checks the e-mail with the backend and goes on to its password, or offers to log in; Google's
 * sign-in (its stand-in, for the account the test names) registers a new account with the quiz's
 * answers, or logs in to the account that has it already.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {
    @After
    fun tearDown() = endSignInTest()

    /** The quiz's answers stored as the quiz stores them, then its result and its Continue. */
    private fun startRegistration(): AppDriver {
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

    /** The account [signIn] hands the app is registered with the quiz's answers (Ann), and signed in. */
    private fun signsUp(provider: String, token: String, signIn: AppDriver.() -> Unit) {
        startRegistration().apply(signIn).waitFor("main_container")
        val user = BackendServer.store.socialUser(provider, token)!!
        assertEquals("Ann", user.name)
        assertEquals(user, signedInAccount())
    }

    @Test
    fun googleSignsUpANewAccount() = signsUp("google", "google-id-token:ann@gmail.com") {
        GoogleSignInStandIn.signInAs("ann@gmail.com")
        answerGoogle("registration_google")
    }

    /** The Google account has an account already: sign-up fails, and Log in signs in to it. */
    @Test
    fun googleLogsInToTheAccountThatHasIt() {
        val app = startRegistration()
        val bea = socialAccount("Bea", "google", "google-id-token:bea@gmail.com")
        GoogleSignInStandIn.signInAs("bea@gmail.com")
        app.answerGoogle("registration_google")
        app.waitFor("registration_social_login")
        app.click("registration_social_login")
        app.waitFor("main_container")
        assertEquals(1, BackendServer.store.users.size)
        assertEquals(bea, signedInAccount())
    }

    /**
     * With the remote config's ANDROID_FB_LOGIN_ENABLED on, "Continue with Facebook" opens Facebook's
     * login (its stand-in, for the account the test names) and registers that account.
     */
    @Test
    fun facebookSignsUpANewAccount() {
        FirebaseRemoteConfig.getInstance().publish(mapOf("ANDROID_FB_LOGIN_ENABLED" to true))
        signsUp("facebook", "facebook-token:cleo@example.org") {
            FacebookLoginStandIn.signInAs("cleo@example.org")
            answerFacebook("registration_facebook")
        }
    }

    /** The person closes Google's sheet: nothing is registered, and the screen stays. */
    @Test
    fun aCancelledGoogleSignInLeavesTheScreen() {
        val app = startRegistration()
        app.answerGoogle("registration_google", ok = false)
        app.idle(500)
        assertEquals(true, app.shown("registration_google"))
        assertEquals(false, app.shown("registration_error"))
        assertNull(accessToken())
        assertEquals(0, BackendServer.store.users.size)
    }
}
