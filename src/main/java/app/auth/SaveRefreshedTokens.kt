/*
 * Runs as the bearer provider's refresh callback. It posts for a new pair through refreshToken,
 * writes both tokens to the store and returns them for the provider to cache.
 */
package app.auth

import app.log.Logger
import lg.RefreshTokenResponseApiModel
import app.store.StoreRepository
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

/**
 * Requests new tokens, stores them and hands them to the bearer provider.
 */
public suspend fun AuthTokenRepository.saveRefreshedTokens(params: RefreshTokensParams): BearerTokens {
    Logger.debugLazy(null, { "Refreshing auth tokens" }, 3)
    val response: RefreshTokenResponseApiModel = refreshToken(params)
    val accessToken: String = response.tokens.accessToken
    val refreshToken: String = response.tokens.refreshToken
    (authManager as StoreRepository).saveAccessToken(accessToken)
    (authManager as StoreRepository).saveRefreshToken(response.tokens.refreshToken)
    // Storing first means a later load from the store yields this pair.
    return BearerTokens(accessToken, refreshToken)
}
