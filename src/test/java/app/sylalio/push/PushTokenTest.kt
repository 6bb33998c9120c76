package app.sylalio.push

import android.content.Intent
import app.sylalio.android.tools.push.SylalioFirebaseMessagingService
import com.google.firebase.messaging.ServiceStarter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    /** Records the requests the app sends, on a loopback port. */
    private val requests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    /**
     * A new FCM token, delivered as Firebase delivers it (ServiceStarter starts the manifest's
     * messaging service with the NEW_TOKEN event), goes to the backend's user/push-token.
     */
    @Test
    fun newTokenReachesTheBackend() {
        val app = AppDriver("http://127.0.0.1:${server.address.port}")
        val context = RuntimeEnvironment.getApplication()
        // Firebase's own starter (its getInstance is package-private), as the SDK calls it.
        val starter = ServiceStarter::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null) as ServiceStarter
        starter.startMessagingService(
            context,
            Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"),
        )
        val started = shadowOf(context).nextStartedService
        assertEquals(SylalioFirebaseMessagingService::class.java.name, started.component!!.className)
        Robolectric.buildService(SylalioFirebaseMessagingService::class.java, started).create().startCommand(0, 1)

        app.waitUntil("the push token request") { requests.any { it.startsWith("POST /api/v1/user/push-token") } }
        assertEquals("POST /api/v1/user/push-token {\"token\":\"token-1\"}", requests.first { it.contains("push-token") })
    }
}
