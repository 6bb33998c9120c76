package backend

import app.login.api.LoginApiClient
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import lg.RefreshTokenBodyApiModel
import lg.RefreshTokenResponseApiModel
import login.model.EmailLoginBodyApiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The app's Koin-built backend client against the backend stand-in: the address reaches it as the
 * Koin property `base_url`; a login and a token refresh go through the app's own API client and
 * models.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private lateinit var client: HttpClient

    @Before
    fun setUp() {
        val url = BackendServer.start()
        GlobalContext.get().setProperty("base_url", url)
        client = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun loginThenRefreshSwapsTheTokens() = runBlocking {
        // Registration sends the credentials, a 28-day cycle length and the name. Only the 200
        // status is checked here.
        val registered = client.post("/api/v3/registration") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                putJsonObject("credentials") { put("email", "ann@example.org"); put("password", "secret1") }
                putJsonObject("settings") { putJsonObject("cycleDetails") { put("cycleDurationDays", 28) } }
                put("name", "Ann")
            })
        }
        assertEquals(200, registered.status.value)

        val login = LoginApiClient(client).login(EmailLoginBodyApiModel("ann@example.org", "secret1")).tokens
        // The old access token must read the profile before the refresh, so the later 401 shows
        // the refresh revoked it rather than that it never worked.
        assertEquals(200, client.get("/api/v2/user/profile") { bearerAuth(login.accessToken) }.status.value)

        val refreshed = client.post("/api/v2/token/refresh") {
            contentType(ContentType.Application.Json)
            setBody(RefreshTokenBodyApiModel(login.refreshToken))
        }.body<RefreshTokenResponseApiModel>().tokens
        assertNotEquals(login.accessToken, refreshed.accessToken)
        assertNotEquals(login.refreshToken, refreshed.refreshToken)
        // The old pair is spent: its access token gets 401, the new one reads the profile.
        assertEquals(401, client.get("/api/v2/user/profile") { bearerAuth(login.accessToken) }.status.value)
        val profile = client.get("/api/v2/user/profile") { bearerAuth(refreshed.accessToken) }.body<JsonObject>()
        // toString on the JSON element keeps its quotes, hence the escaped quotes in the expected
        // value.
        assertEquals("\"ann@example.org\"", profile["email"].toString())
        // Sending the spent refresh token a second time is refused with 401, so each refresh token
        // works once.
        assertEquals(401, client.post("/api/v2/token/refresh") {
            contentType(ContentType.Application.Json)
            setBody(RefreshTokenBodyApiModel(login.refreshToken))
        }.status.value)
    }
}
