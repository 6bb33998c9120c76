package app.store

import app.storage.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class StoreRepository(val storeProvider: ContextProvider) : AuthManager, TokenStorage {

    val mutex = Mutex()
    val updates = MutableSharedFlow<Boolean>()

    // Each collector first gets the current state, then every later change.
    val flow: Flow<Boolean> = updates
        .onStart { emit(checkStore()) }

    override suspend fun emitFalse() {
        withContext(Dispatchers.IO) { storeProvider.clear() }
        // Collectors of flow only see this change if they are subscribed now, because updates
        // keeps no replay buffer.
        updates.emit(false)
    }

    override suspend fun checkStore(): Boolean {
        // The state is true whenever the provider holds any value, whatever agent it belongs to.
        return withContext(Dispatchers.IO) { storeProvider.get() } != null
    }

    override suspend fun emitTrueFor(agentId: String) {
        withContext(Dispatchers.IO) { storeProvider.put(agentId) }
        updates.emit(true)
    }

    override suspend fun collectFor(agentId: String) {
        // This writes the agent id to the provider but emits nothing, so collectors keep their
        // current value.
        withContext(Dispatchers.IO) { storeProvider.update(agentId) }
    }

    // A user is signed in while an access token is stored.
    override fun isLoggedIn(): Boolean = storeProvider.get() != null

    /** The token store under the name app.store's token actions give it (an app.contract3.ContextHolder). */
    val storage: Any get() = storeProvider

    // The token reads and writes the auth client uses: the actions (CheckStoreAction,
    // ReadRefreshTokenSuspend, AwaitKeyAction, CollectKeyAction), each under the shared mutex, so
    // they never interleave with one another.
    suspend fun getAccessToken(): String? = CheckStoreAction(this).execute()

    suspend fun getRefreshToken(): String? = ReadRefreshTokenSuspend(this).execute()

    override suspend fun saveAccessToken(token: String) {
        AwaitKeyAction(this, token).execute()
    }

    override suspend fun saveRefreshToken(refreshToken: String) {
        CollectKeyAction(this, refreshToken).execute()
    }
}
