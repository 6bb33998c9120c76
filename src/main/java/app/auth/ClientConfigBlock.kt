/*
 * Builds the authenticated client's setup from one function object whose kind picks the step. The
 * repository's lazy client starts with kind 0, which applies the defaults and installs Auth and
 * HttpCallValidator with new blocks of kinds 1 and 2 sharing the same repository. Bearer loading,
 * refreshing and error mapping all reach that repository's store, logout manager and refresh call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.RequestExceptionHandlerWrapper
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.request.HttpRequest

/**
 * Configuration blocks of the authenticated HTTP client:
 * kind 0 configures the client, kind 1 sets up bearer auth, kind 2 maps response errors.
 */
public class ClientConfigBlock(
    public val repository: AuthTokenRepository,
    public val kind: Int
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val config = receiver as HttpClientConfig<*>
                config.configureDefaults(repository.baseUrl, repository.appVersion)
                config.install(Auth, ClientConfigBlock(repository, 1))
                config.install(HttpCallValidator, ClientConfigBlock(repository, 2))
            }
            1 -> {
                val auth = receiver as AuthConfig
                val bearerConfig = BearerAuthConfig()
                // These placeholders are overwritten below. sendWithoutRequest returning true
                // attaches the bearer header to every request without waiting for a challenge.
                bearerConfig.refreshTokens = { null }
                bearerConfig.loadTokens = { null }
                bearerConfig.sendWithoutRequest = { true }
                // Tokens are loaded from the store and refreshed through the repository.
                bearerConfig.loadTokens = { repository.refreshTokensOrClear(auth) }
                // The refresh lambda's receiver is the provider's RefreshTokensParams, which is
                // forwarded so the refresh call can use its client and cached old tokens.
                bearerConfig.refreshTokens = { repository.saveRefreshedTokens(this) }
                // Built after the assignments because it reads the config's current lambdas.
                auth.providers.add(BearerAuthProvider(bearerConfig.refreshTokens, bearerConfig.loadTokens, bearerConfig.sendWithoutRequest, bearerConfig.realm))
            }
            else -> {
                val validator = receiver as HttpCallValidatorConfig
                validator.responseExceptionHandlers.add(RequestExceptionHandlerWrapper { cause: Throwable, request: HttpRequest ->
                    repository.refreshErrorMapper(cause, request)
                })
            }
        }
    }
}
