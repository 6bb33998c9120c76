package app.auth.password

import backend.BackendServer
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.storage.ContextProvider
import testing.AppDriver

/**
 * "password/{email}": an account found by its e-mail asks only for its password, which signs
 * in and opens the main container. The social login screen that
 * leads there (app.login3) is not in the build, so the route is opened through NavigationRouter.
 */
@RunWith(RobolectricTestRunner::class)
class EnterPasswordTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun theAccountsPasswordSignsIn() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser("ann@example.org", "Ann", "email").apply { password = "secret1" }
        val app = AppDriver(url)
        app.waitFor("welcome")
        GlobalContext.get().get<NavigationRouter>().navigate("password/ann@example.org")
        app.waitFor("password")
        app.waitFor("ann@example.org")

        app.type("login_password", "secret1")
        app.click("login_submit")
        app.waitFor("main_container")
        assertEquals(user, BackendServer.store.userOfAccessToken(ContextProvider(RuntimeEnvironment.getApplication()).get()))
    }
}
