package app.duration

import org.robolectric.RuntimeEnvironment
import app.storage.ContextProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * A signed-in user (an access token stored as the app stores it after login) starts the app: the
 * splash routes to main_container/{afterRegistration}, whose nested host shows the home screen: its
 * today tab in its own nested host, and its bottom bar.
 */
@RunWith(RobolectricTestRunner::class)
class MainContainerTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signedInUserLandsOnTheMainContainer() {
        ContextProvider(RuntimeEnvironment.getApplication()).put("access-token")
        val app = AppDriver()
        app.waitFor("main_container")
        app.waitFor("today_section")
        app.waitFor("BottomNavigationBar")
    }
}
