package app.auth

import app.store.AuthManager
import app.store.StoreRepository
import backend.BackendServer
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import app.network.exception.UnauthorizedException
import testing.AppDriver

/**
 * The token session, through the app's authenticated client (AuthTokenRepository, from
 * Koin after the app's start): the stored bearer token is sent, a 401 is refreshed once with the
 * stored refresh token, and a refused refresh signs the user out (at the app's start, back to the welcome).
 */
@RunWith(RobolectricTestRunner::class)
class TokenSessionTest {
    private lateinit var url: String

    @Before
    fun setUp() {
        url = BackendServer.start()
        GlobalContext.get().setProperty("base_url", url)
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    private val store get() = GlobalContext.get().get<AuthManager>() as StoreRepository
    private val client get() = GlobalContext.get().get<AuthTokenRepository>().client

    private fun signIn(access: String, refresh: String) = runBlocking {
        store.saveAccessToken(access)
        store.saveRefreshToken(refresh)
    }

    @Test
    fun storedTokenIsSentAndA401IsRefreshedOnce() = runBlocking {
        val user = BackendServer.store.createUser("ann@example.org", "Ann", "email")
        val pair = BackendServer.store.issueTokens(user)
        val refresh = pair["refreshToken"].toString().trim('"')
        // The stored access token is stale: the first answer is 401, the refresh gets a new pair.
        signIn("at-stale", refresh)
        val profile = client.get("/api/v2/user/profile").bodyAsText()
        assertTrue(profile, profile.contains("ann@example.org"))
        val access = store.getAccessToken()
        assertEquals(user, BackendServer.store.userOfAccessToken(access))
        assertNotEquals(refresh, store.getRefreshToken())
        // The new token is sent from then on, with no further refresh.
        assertTrue(client.get("/api/v2/user/profile").bodyAsText().contains("ann@example.org"))
        assertEquals(access, store.getAccessToken())
    }

    /**
     * Stale tokens at the app's start: the splash's requests are refused (401, and the refresh too),
     * which signs her out; the splash then ends on the welcome, and stays there.
     */
    @Test
    fun aRefusedRefreshAtStartEndsOnTheWelcome() {
        signIn("at-stale", "rt-stale")
        val app = AppDriver(url)
        app.waitFor("welcome")
        // The splash's minimum time and its requests run out.
        repeat(30) { app.idle(200); Thread.sleep(20) }
        assertTrue(app.shown("welcome"))
        assertFalse(app.shown("main_container"))
        assertNull(runBlocking { store.getAccessToken() })
    }

    @Test
    fun refusedRefreshSignsOut() = runBlocking {
        signIn("at-stale", "rt-stale")
        val failure = runCatching { client.get("/api/v2/user/profile") }.exceptionOrNull()
        assertTrue("$failure", failure is UnauthorizedException)
        assertNull(store.getAccessToken())
        assertNull(store.getRefreshToken())
    }
}
