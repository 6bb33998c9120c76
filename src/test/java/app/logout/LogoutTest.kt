package app.logout

import android.content.Context
import app.store.AuthManager
import app.store.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

/**
 * Logout, as the profile's action runs it (logoutUseCase.logoutManager.logout()): the
 * stored tokens and settings are cleared and the app goes back to the welcome.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToWelcome() {
        val store = GlobalContext.get().get<AuthManager>() as StoreRepository
        runBlocking {
            store.saveAccessToken("at-1")
            store.saveRefreshToken("rt-1")
        }
        val settings = RuntimeEnvironment.getApplication().getSharedPreferences("userAuthSettings", Context.MODE_PRIVATE)
        settings.edit().putBoolean("KEY_IS_USER_AUTHENTICATED_AFTER_RELEASE", true).commit()
        val app = AppDriver()
        app.waitFor("main_container")

        // As the profile's view model runs it, off the test's thread: the logout's event waits
        // for the app's collector on the main thread.
        val logout = CoroutineScope(Dispatchers.Default).launch { GlobalContext.get().get<LogoutHandler>().logoutManager.logout() }
        app.waitFor("welcome")
        assertFalse(app.shown("main_container"))
        runBlocking { logout.join() }
        assertNull(runBlocking { store.getAccessToken() })
        assertNull(runBlocking { store.getRefreshToken() })
        assertFalse(settings.contains("KEY_IS_USER_AUTHENTICATED_AFTER_RELEASE"))
    }
}
