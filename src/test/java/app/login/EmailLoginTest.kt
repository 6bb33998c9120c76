package app.login

import java.net.ServerSocket
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 1, e-mail login, from the app's start: welcome, Log in, e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class EmailLoginTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openLogin(baseUrl: String): AppDriver {
        val app = AppDriver(baseUrl)
        app.waitFor("Log in")
        app.click("Log in")
        app.waitFor("login_email")
        return app
    }

    /** A backend that can't be reached: the screen shows the general error, no credential error. */
    @Test
    fun unreachableBackendShowsTheGeneralError() {
        val port = ServerSocket(0).use { it.localPort }
        val app = openLogin("http://127.0.0.1:$port")
        app.type("login_email", "ann@example.org")
        app.type("login_password", "secret1")
        app.click("login_submit")
        app.waitFor("Something went wrong")
    }
}
