package auth.restorepassword

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * Job 5, restore password, from the app's start: welcome, Log in, the e-mail, "Forgot password?":
 * the backend mails a restore link, and "Send again" is offered after the 60-second countdown.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun forgotPasswordMailsTheLinkAndOffersToSendAgain() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser("ann@example.org", "Ann", "standard")
        val app = AppDriver(url)
        app.waitFor("Log in")
        app.click("Log in")
        app.waitFor("login_email")
        app.type("login_email", "ann@example.org")
        app.click("Forgot password?")
        app.waitFor("reset_password")
        app.waitUntil("the restore link") { BackendServer.resetTokenOf("ann@example.org") != null }
        val label = { app.find("reset_password_send")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty() }
        assertTrue(label(), label().startsWith("Send again after "))
        app.idle(61_000)
        app.waitFor("Send again")
        app.click("Send again")
        app.waitUntil("a second link") { BackendServer.store.resetTokens.values.count { it === user } == 2 }
        // The countdown starts over.
        app.waitUntil("the countdown") { label().startsWith("Send again after ") }
    }
}
