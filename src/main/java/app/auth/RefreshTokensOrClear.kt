package app.auth

import app.log.Logger
import app.store.StoreRepository
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens

/**
 * Loads the stored tokens. When either token is missing, the tokens cached by every bearer provider are cleared.
 */
public suspend fun AuthTokenRepository.refreshTokensOrClear(auth: AuthConfig): BearerTokens? {
    Logger.debugLazy(null, { "Loading stored auth tokens" }, 3)
    val accessToken: String? = (authManager as StoreRepository).getAccessToken()
    val refreshToken: String? = (authManager as StoreRepository).getRefreshToken()
    // Both tokens are needed; a single stored token counts as logged out.
    if ((accessToken != null) && (refreshToken != null)) {
        return BearerTokens(accessToken, refreshToken)
    } else {
        // Clearing each provider's cached tokens keeps a stale pair from being reused after
        // logout.
        auth.providers
            .filterIsInstance<BearerAuthProvider>()
            .forEach { provider -> provider.clearToken() }
        return null
    }
}
