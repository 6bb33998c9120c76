package app.sylalio.push

import android.content.Intent
import app.store.AuthManager
import app.store.StoreRepository
import app.sylalio.android.tools.push.SylalioFirebaseMessagingService
import backend.BackendServer
import com.google.firebase.messaging.ServiceStarter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    /**
     * A signed-in user's device gets a new FCM token, delivered as Firebase delivers it
     * (ServiceStarter starts the manifest's messaging service with the NEW_TOKEN event): the app
     * sends it to the backend's user/push-token, which keeps it for that user.
     */
    @Test
    fun newTokenReachesTheBackend() {
        GlobalContext.get().setProperty("base_url", BackendServer.start())
        val user = BackendServer.store.createUser("ann@example.org", "Ann", "email")
        val tokens = BackendServer.store.issueTokens(user)
        runBlocking {
            val store = GlobalContext.get().get<AuthManager>() as StoreRepository
            store.saveAccessToken(tokens["accessToken"]!!.jsonPrimitive.content)
            store.saveRefreshToken(tokens["refreshToken"]!!.jsonPrimitive.content)
        }

        val context = RuntimeEnvironment.getApplication()
        // Firebase's own starter (its getInstance is package-private), as the SDK calls it.
        val starter = ServiceStarter::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null) as ServiceStarter
        starter.startMessagingService(context, Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        val started = shadowOf(context).nextStartedService
        assertEquals(SylalioFirebaseMessagingService::class.java.name, started.component!!.className)
        Robolectric.buildService(SylalioFirebaseMessagingService::class.java, started).create().startCommand(0, 1)

        val deadline = System.currentTimeMillis() + 20_000
        while (user.pushToken == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("token-1", user.pushToken)
    }
}
