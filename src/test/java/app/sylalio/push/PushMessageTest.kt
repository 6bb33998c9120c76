package app.sylalio.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.prefs.PreferenceStore
import app.sylalio.android.presentation.MainActivity
import app.sylalio.android.tools.push.SylalioFirebaseMessagingService
import com.google.firebase.messaging.ServiceStarter
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableTrampolineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A push message, delivered as Firebase delivers it, shows the app's notification; its tap opens
     * Iterable's activity, whose URL handler (the app's, set as the app starts) opens MainActivity
     * with the message's link (OpenMainActivityJob), whose splash takes it up and, the link being one
     * it can't route, drops it and goes on.
     */
    @Test
    fun receivedMessageShowsANotificationWhoseTapOpensItsLink() {
        val app = AppDriver()
        app.waitFor("welcome")
        val context = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m1")
            .putExtra("title", "Your plan is ready")
            .putExtra("body", "Start today's workout")
            .putExtra("itbl", """{"defaultAction":{"type":"openUrl","data":"sample-app://action/nowhere"}}""")
        // Firebase's own starter (its getInstance is package-private), as the SDK calls it.
        val starter = ServiceStarter::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null) as ServiceStarter
        starter.startMessagingService(context, message)
        Robolectric.buildService(SylalioFirebaseMessagingService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)

        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        app.waitUntil("the notification") { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("Your plan is ready", shown.extras.getCharSequence("android.title").toString())

        // Iterable's setup, which the start runs in the background, has set the app's URL handler.
        app.waitUntil("Iterable set up") { IterableApi.getInstance().config.urlHandler != null }
        val tap = shadowOf(shown.contentIntent).savedIntent
        Robolectric.buildActivity(IterableTrampolineActivity::class.java, tap).setup()
        var opened: Intent? = null
        app.waitUntil("MainActivity opened") { opened = opened ?: shadowOf(context).nextStartedActivity; opened != null }
        assertEquals(MainActivity::class.java.name, opened!!.component!!.className)
        app.controller.newIntent(opened)
        val store = GlobalContext.get().get<PreferenceStore>(named("deeplink"))
        assertEquals("sample-app://action/nowhere", store.getStringOrNull("deeplink"))
        app.waitUntil("the link dropped") { store.getStringOrNull("deeplink") == null }
        app.waitFor("welcome")
    }
}
