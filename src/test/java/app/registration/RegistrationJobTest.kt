package app.registration

import app.storage.ContextProvider
import backend.BackendServer
import com.facebook.login.FacebookLoginStandIn
import com.google.android.gms.auth.api.identity.GoogleSignInStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver
import testing.answerFacebook
import testing.answerGoogle
import testing.answerQuiz
import testing.continueToRegistration
import testing.endSignInTest
import testing.signedInAccount
import testing.socialAccount

/**
 * Registration's e-mail step and its Google and Facebook sign-up, after the quiz answered on its screens
 * and its result's Continue: the registration screen offers to log in to an e-mail's account (one
 * without a password sets one there); Google's sign-in (its stand-in, for the account the test names)
 * registers a new account with the quiz's answers, or logs in to the account that has it already.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {
    @After
    fun tearDown() = endSignInTest()

    /** The quiz answered on its screens by Ann (a Pilates plan), then its result's Continue. */
    private fun startRegistration(): AppDriver = AppDriver(BackendServer.start()).apply {
        answerQuiz("Ann")
        continueToRegistration()
    }

    private fun accessToken() = ContextProvider(RuntimeEnvironment.getApplication()).get()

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

    /**
     * An e-mail whose account has no password (made on the web): Log in opens its new password, shown
     * without an error; the password is set and she is signed in.
     */
    @Test
    fun anEmailWithoutAPasswordSetsOne() {
        val app = startRegistration()
        val dora = BackendServer.store.createUser("dora@example.org", "Dora", "free-app")
        app.type("registration_email", "dora@example.org")
        app.click("registration_continue")
        app.waitFor("This email already has an account without a password. Log in to set one.")
        app.click("Log in")
        app.waitFor("password_screen")
        assertFalse(app.shown("Something went wrong"))
        app.type("password_new", "secret1")
        app.type("password_repeat", "secret1")
        app.click("password_submit")
        app.waitFor("main_container")
        assertEquals("secret1", dora.password)
        assertEquals(dora, signedInAccount())
    }

    /** The account [signIn] hands the app is registered with the quiz's answers (Ann, a Pilates plan), and signed in. */
    private fun signsUp(provider: String, token: String, signIn: AppDriver.() -> Unit) {
        startRegistration().apply(signIn).waitFor("main_container")
        val user = BackendServer.store.socialUser(provider, token)!!
        assertEquals("Ann", user.name)
        assertEquals("PILATES", user.profile["belreBexPreferences"]!!.jsonObject["belreBexType"]!!.jsonPrimitive.content)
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
