package auth.restorepassword

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppDriver

/**
 * Restore password, from the app's start: welcome, Log in, the e-mail, "Forgot password?":
 * the backend mails a restore link, and "Send again" is offered after the 60-second countdown; till
 * then the button is drawn disabled, apart from the dark screen and from its enabled colour.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    /** The send-again button's colour as drawn, and the screen's beside it. */
    private fun AppDriver.sendColours(): Pair<Int, Int> {
        val screen = activity.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        val bounds = find("reset_password_send")!!.boundsInWindow
        val y = bounds.center.y.toInt()
        return picture.getPixel((bounds.left + bounds.height).toInt(), y) to picture.getPixel(2, y)
    }

    private fun distance(a: Int, b: Int) = listOf(16, 8, 0).sumOf { Math.abs((a shr it and 255) - (b shr it and 255)) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val (disabled, screen) = app.sendColours()
        assertTrue("disabled ${Integer.toHexString(disabled)} on ${Integer.toHexString(screen)}", distance(disabled, screen) > 60)
        app.idle(61_000)
        app.waitFor("Send again")
        assertTrue(distance(app.sendColours().first, disabled) > 60)
        app.click("Send again")
        app.waitUntil("a second link") { BackendServer.store.resetTokens.values.count { it === user } == 2 }
        // The countdown starts over.
        app.waitUntil("the countdown") { label().startsWith("Send again after ") }
    }
}
