package app.login

import android.app.NotificationManager
import app.store.StoreRepository
import app.store.AuthManager
import backend.BackendServer
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** E-mail login, from the app's start: welcome, Log in, e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class EmailLoginTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    private fun openLogin(baseUrl: String): AppDriver {
        val app = AppDriver(baseUrl)
        app.waitFor("Log in")
        app.click("Log in")
        app.waitFor("login_email")
        return app
    }

    private fun submit(app: AppDriver, email: String, password: String) {
        app.type("login_email", email)
        app.type("login_password", password)
        app.click("login_submit")
    }

    private fun tokens() = GlobalContext.get().get<AuthManager>() as StoreRepository

    /**
 * The right password: the backend's tokens are stored, the device's time zone is sent, and the app
 * leaves for the main container.
 */
    @Test
    fun loginStoresTheTokensAndOpensTheMainContainer() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser("ann@example.org", "Ann", "standard").apply { password = "secret1" }
        val app = openLogin(url)
        submit(app, "ann@example.org", "secret1")
        app.waitFor("main_container")
        // Without access, the main container's launch ends at its paywall (nothing left in flight
        // for the next test's start).
        app.waitFor("1 month")
        val access = runBlocking { tokens().getAccessToken() }
        assertEquals(user, BackendServer.store.userOfAccessToken(access))
        assertNotNull(runBlocking { tokens().getRefreshToken() })
        // The device's time zone went to the user's record after the login.
        assertEquals(java.util.TimeZone.getDefault().id, user.timeZone)
        assertFalse(app.shown("login"))
    }

    /**
     * With notifications off, a login first shows the notification screen (its title asks to
     * turn them on), whose "Not now" goes on to the main container.
     */
    @Test
    fun loginWithNotificationsOffAsksForThemFirst() {
        val url = BackendServer.start()
        BackendServer.store.createUser("ann@example.org", "Ann", "standard").password = "secret1"
        val app = openLogin(url)
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        submit(app, "ann@example.org", "secret1")
        app.waitFor("notification")
        app.waitFor("Turn on notifications")
        app.click("Not now")
        app.waitFor("main_container")
        assertFalse(app.shown("notification"))
    }

    /**
     * A wrong password shows the incorrect-password error, a second one suggests another login
     * method; nothing is stored. A backend that can't be reached shows the general error instead.
     */
    @Test
    fun wrongPasswordShowsTheCredentialErrors() {
        val url = BackendServer.start()
        BackendServer.store.createUser("ann@example.org", "Ann", "standard").password = "secret1"
        val app = openLogin(url)
        submit(app, "ann@example.org", "wrong")
        app.waitFor("Incorrect password")
        submit(app, "ann@example.org", "wrong again")
        app.waitFor("Incorrect password. Try another login method.")
        assertNull(runBlocking { tokens().getAccessToken() })

        BackendServer.stop()
        submit(app, "ann@example.org", "secret1")
        app.waitFor("Something went wrong")
    }
}
