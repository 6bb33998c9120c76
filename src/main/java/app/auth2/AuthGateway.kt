package app.auth2

import app.store.AuthManager
import app.store.StoreRepository

/**
 * Exposes authManager through the Dispatcher contract for this package.
 */
class AuthGateway(
    private val authManager: AuthManager
) : Dispatcher {
    /** The login's local side: the token pair a sign-in got goes to the token store. */
    suspend fun setAccessToken(token: String) = (authManager as StoreRepository).saveAccessToken(token)

    suspend fun setRefreshToken(token: String) = (authManager as StoreRepository).saveRefreshToken(token)
}
