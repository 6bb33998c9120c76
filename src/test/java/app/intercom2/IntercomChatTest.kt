package app.intercom2

import app.errors.IntercomException
import app.errors.IntercomExceptionType
import app.store.AuthManager
import app.support.IntercomService
import backend.BackendServer
import intercom.IntercomApi
import io.intercom.android.sdk.Injector
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/**
 * Job 6, the coaching chat, from the app's start: a user logs in, the chat (IntercomManager as Koin
 * builds it) starts Intercom's served SDK and signs the user in with the backend's auth info.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomChatTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun signedInUserReachesIntercomWithTheBackendsAuthInfo() {
        val app = AppDriver(BackendServer.start())
        runBlocking {
            GlobalContext.get().get<HttpClient>().post("/api/v3/registration") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    putJsonObject("credentials") { put("email", "ann@example.org"); put("password", "secret1") }
                    put("name", "Ann")
                })
            }
        }
        app.waitFor("Log in")
        app.click("Log in")
        app.waitFor("login_email")
        app.type("login_email", "ann@example.org")
        app.type("login_password", "secret1")
        app.click("login_submit")
        app.waitUntil("sign-in") { GlobalContext.get().get<AuthManager>().isLoggedIn() }

        // Intercom's SDK takes a key of its own form; its host (the manifest's meta-data) points it at
        // this machine, where nothing answers it.
        GlobalContext.get().setProperty("intercom_api_key", "android_sdk-" + "0".repeat(40))
        GlobalContext.get().setProperty("intercom_app_id", "sylalio")
        val pm = shadowOf(app.activity.packageManager)
        val appInfo = pm.getInternalMutablePackageInfo(app.activity.packageName).applicationInfo!!
        appInfo.metaData = (appInfo.metaData ?: android.os.Bundle()).apply { putString("io.intercom.android.sdk.host", "@127.0.0.1:" + ServerSocket(0).use { it.localPort }) }
        val chat = GlobalContext.get().get<IntercomService>()
        val opened = CoroutineScope(Dispatchers.IO).async { chat.openConversation("Hello, coach") }
        app.waitUntil("the chat", 60_000) { opened.isCompleted }
        // The SDK holds the user as the backend's auth info gives it: id, email and the hash token.
        val info = runBlocking { GlobalContext.get().get<IntercomApi>().getAuthInfo() }
        val user = Injector.get().userIdentity
        assertEquals(listOf(info.description, info.icon, info.label), listOf(user.userId, user.email, user.hmac))
        assertEquals("ann@example.org", user.email)
        // Intercom's own servers can't be had: its login fails, and the chat says so instead of opening.
        val error = opened.getCompleted().exceptionOrNull() as IntercomException
        assertEquals(IntercomExceptionType.SdkCallFailed, error.type)
    }
}
