package app.login3

import backend.BackendServer
import com.facebook.login.FacebookLoginStandIn
import com.google.android.gms.auth.api.identity.GoogleSignInStandIn
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.answerFacebook
import testing.answerGoogle
import testing.endSignInTest
import testing.signedInAccount
import testing.socialAccount

/**
 * From the login screen (welcome, Log in): Google's and Facebook's sign-in (their stand-ins,
 * for the account the test names) log in to the account that has it, through social-login; one
 * with no sign-up yet is told so.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    @After
    fun tearDown() = endSignInTest()

    /** Welcome, Log in: the login screen. */
    private fun openLogin() = AppDriver(BackendServer.start()).apply {
        waitFor("Log in")
        click("Log in")
        waitFor("login_google")
    }

    /** [provider]'s account that has an account: [signIn] on the login screen signs in to it. */
    private fun logsIn(app: AppDriver, provider: String, token: String, signIn: AppDriver.() -> Unit) {
        val user = socialAccount("Bea", provider, token)
        app.signIn()
        app.waitFor("main_container")
        assertEquals(user, signedInAccount())
    }

    private val noSignUp = "This account has no sign-up yet. Start to sign up."

    /** The remote config's Facebook flag is off by default: Google only. A Google account with no sign-up is told so. */
    @Test
    fun googleLogsInToTheAccountThatHasIt() {
        val app = openLogin()
        assertFalse(app.shown("login_facebook"))
        GoogleSignInStandIn.signInAs("bea@gmail.com")
        app.answerGoogle("login_google")
        app.waitFor(noSignUp)
        assertNull(signedInAccount())
        logsIn(app, "google", "google-id-token:bea@gmail.com") {
            GoogleSignInStandIn.signInAs("bea@gmail.com")
            answerGoogle("login_google")
        }
    }

    /**
     * Google's sheet that can't be opened (no network): the login page shows the error with a retry
     * (GoogleOneTapFailureListener), whose Try again opens the sheet.
     */
    @Test
    fun googleSheetThatCannotOpenOffersARetry() {
        val app = openLogin()
        GoogleSignInStandIn.failToOpen(CommonStatusCodes.NETWORK_ERROR)
        app.click("login_google")
        app.waitFor("login_social_error")
        GoogleSignInStandIn.failToOpen(null)
        GoogleSignInStandIn.signInAs("bea@gmail.com")
        app.answerGoogle("Try again")
        app.waitFor(noSignUp)
    }

    /**
     * With the remote config's ANDROID_FB_LOGIN_ENABLED on: a Facebook account that has no sign-up
     * is told so and stores nothing; once it has one, it logs in.
     */
    @Test
    fun facebookLogsInToTheAccountThatHasIt() {
        FirebaseRemoteConfig.getInstance().publish(mapOf("ANDROID_FB_LOGIN_ENABLED" to true))
        val app = openLogin()
        FacebookLoginStandIn.signInAs("bea@example.org")
        app.answerFacebook("login_facebook")
        app.waitFor(noSignUp)
        assertNull(signedInAccount())
        logsIn(app, "facebook", "facebook-token:bea@example.org") { answerFacebook("login_facebook") }
    }
}
