package app.zenralor

import android.content.Intent
import android.net.Uri
import app.store.AuthManager
import app.store.StoreRepository
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import java.net.URLEncoder

/**
 * Change password from a restore link: the link opens the app, the splash goes to
 * change_password/{token}, and a new password (checked first) is set with the link's token.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    private fun link(token: String) = Intent(Intent.ACTION_VIEW, Uri.parse("sample-app://action/restore-password?token=$token"))

    @Test
    fun restoreLinkSetsTheNewPasswordAndSignsIn() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser("ann@example.org", "Ann", "email").apply { password = "old-secret" }
        val token = BackendServer.store.newResetToken(user)
        val app = AppDriver(url, link(token))
        app.waitFor("change_password")
        app.type("change_password_new", "new")
        app.click("change_password_save")
        app.waitFor("At least 6 characters")
        app.type("change_password_new", "new-secret")
        app.type("change_password_repeat", "new-secreT")
        app.click("change_password_save")
        app.waitFor("The passwords don't match")
        app.type("change_password_repeat", "new-secret")
        app.click("change_password_save")
        app.waitFor("main_container")
        assertEquals("new-secret", user.password)
        val store = GlobalContext.get().get<AuthManager>() as StoreRepository
        assertEquals(user, BackendServer.store.userOfAccessToken(runBlocking { store.getAccessToken() }))
    }

    /** A token with characters that a link encodes (+, =) reaches the backend as it was issued. */
    @Test
    fun encodedTokenIsSentAsIssued() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser("bea@example.org", "Bea", "email").apply { password = "old-secret" }
        val token = "Zm9v+YmFy=="
        BackendServer.store.resetTokens[token] = user
        val app = AppDriver(url, link(URLEncoder.encode(token, "UTF-8")))
        app.type("change_password_new", "new-secret")
        app.type("change_password_repeat", "new-secret")
        app.click("change_password_save")
        app.waitFor("main_container")
        assertEquals("new-secret", user.password)
    }

    /** A token the backend doesn't know: the screen says the link is no longer valid and offers the login. */
    @Test
    fun refusedLinkOffersTheLogin() {
        val app = AppDriver(BackendServer.start(), link("unknown"))
        app.waitFor("change_password")
        app.type("change_password_new", "new-secret")
        app.type("change_password_repeat", "new-secret")
        app.click("change_password_save")
        app.waitFor("This link is no longer valid. Log in to ask for a new one.")
        app.click("Log in")
        app.waitFor("login")
    }
}
