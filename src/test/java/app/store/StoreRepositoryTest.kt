/*
 * Drives StoreRepository over a ContextHolder built on the Robolectric application, and reads the
 * stored tokens back through that same holder. In these tests, collectFor stores a refresh token,
 * emitTrueFor stores an access token and emitFalse clears both. checkStore and isLoggedIn turn
 * true only once an access token is there.
 */
package app.store

import app.contract3.ContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreRepositoryTest {

    /**
     * The repository writes to this holder and the assertions read from it, so provider.get and
     * getRefresh see exactly what the repository saved.
     */
    private val provider = ContextHolder(RuntimeEnvironment.getApplication())
    private val repository = StoreRepository(provider)

    @Test
    fun signedInOnlyWhileAnAccessTokenIsStored() = runBlocking {
        assertFalse(repository.checkStore())
        // A refresh token alone does not sign the user in.
        repository.collectFor("refresh")
        assertFalse(repository.checkStore())
        assertFalse(repository.isLoggedIn())
        repository.emitTrueFor("access")
        assertTrue(repository.checkStore())
        assertTrue(repository.isLoggedIn())
        assertEquals("access", provider.get())
        assertEquals("refresh", provider.getRefresh())
    }

    @Test
    fun emitFalseClearsBothTokens() = runBlocking {
        repository.emitTrueFor("access")
        repository.collectFor("refresh")
        repository.emitFalse()
        assertFalse(repository.checkStore())
        assertNull(provider.get())
        assertNull(provider.getRefresh())
    }

    @Test
    fun tokenAccessorsReadWhatTheSaversWrote() = runBlocking {
        // Expects no access token before any save.
        assertNull(repository.getAccessToken())
        repository.saveAccessToken("a2")
        repository.saveRefreshToken("r2")
        assertEquals("a2", repository.getAccessToken())
        assertEquals("r2", repository.getRefreshToken())
    }
}
