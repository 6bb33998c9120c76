package app.magiclink

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * The magic link screen: nothing in the build leads to magic_link/{email} yet (its caller,
 * app.login3's e-mail check, stays out), so the test opens it from the welcome through the app's
 * router; the resend countdown runs, and "Send again" starts it over.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resendIsOfferedAfterTheCountdown() {
        val app = AppDriver()
        app.waitFor("welcome")
        GlobalContext.get().get<NavigationRouter>().navigate("magic_link/ann@example.org")
        app.waitFor("magic_link")
        val label = { app.find("magic_link_send")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty() }
        assertTrue(label(), label().startsWith("Send again after "))
        app.idle(62_000)
        app.waitFor("Send again")
        app.click("Send again")
        app.waitUntil("the countdown") { label().startsWith("Send again after ") }
    }
}
