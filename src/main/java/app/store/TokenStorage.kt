package app.store

/**
 * The token store's suspending operations that StoreRepository overrides: whether a token is
 * stored, storing the access and refresh tokens, and clearing them.
 */
interface TokenStorage {
    suspend fun emitFalse()

    suspend fun checkStore(): Boolean

    suspend fun emitTrueFor(agentId: String)

    suspend fun collectFor(agentId: String)

    suspend fun saveAccessToken(token: String)

    suspend fun saveRefreshToken(refreshToken: String)
}
