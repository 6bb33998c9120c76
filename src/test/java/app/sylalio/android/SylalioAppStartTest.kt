package app.sylalio.android

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.EventTracker
import app.sylalio.push.PushNotificationsManager

/**
 * The application from the manifest starts as Android starts it: Robolectric runs
 * SylalioApp.onCreate before the test, which starts Koin with appModules.
 */
@RunWith(RobolectricTestRunner::class)
class SylalioAppStartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun applicationOnCreateStartsKoinAndPush() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("manifest application is SylalioApp", app is SylalioApp)
        val koin = GlobalContext.get()
        assertNotNull(koin.get<EventTracker>())
        assertNotNull(koin.get<PushNotificationsManager>())
    }
}
