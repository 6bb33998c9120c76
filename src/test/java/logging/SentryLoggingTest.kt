package logging

import android.util.Log
import app.log.Logger
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import java.net.ConnectException
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class SentryLoggingTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * After the start, an error the app logs through app.log.Logger reaches Sentry's client as an
     * event (seen by Sentry's own beforeSend hook, which drops it there) with its message as a
     * breadcrumb, and Android's log; a connectivity error is logged but makes no event.
     */
    @Test
    fun loggedErrorReachesSentryAndTheLog() {
        AppDriver().waitFor("welcome")
        val events = CopyOnWriteArrayList<SentryEvent>()
        Sentry.getCurrentScopes().options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> events += event; null }

        val error = IllegalStateException("quiz file unreadable")
        Logger.errorLazy(error) { "Quiz resources failed" }
        Logger.errorLazy(ConnectException("offline")) { "Profile fetch failed" }

        val event = events.single { it.throwable === error }
        assertTrue(event.breadcrumbs!!.any { it.message == "Quiz resources failed" })
        assertTrue(events.none { it.throwable is ConnectException })
        val logged = ShadowLog.getLogs().filter { it.type == Log.ERROR }.map { it.msg }
        assertTrue(logged.any { it.startsWith("Quiz resources failed\njava.lang.IllegalStateException: quiz file unreadable") })
        assertTrue(logged.any { it.startsWith("Profile fetch failed\njava.net.ConnectException: offline") })
    }
}
