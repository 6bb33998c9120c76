package app.auth

import io.ktor.client.plugins.auth.Auth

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
                val config = receiver as jb0.f_2<*>
                config.configureDefaults(repository.baseUrl, repository.appVersion)
                // Each block holds the same repository, so auth and error mapping use the same
                // token store and logout.
                config.a(Auth, ClientConfigBlock(repository, 1))
                config.a(qb0.u_2.d, ClientConfigBlock(repository, 2))
            }
            1 -> {
                val auth = receiver as Auth
                val bearerConfig = rb0.g_2()
                // These defaults are replaced below, so only the two lambdas and the third value
                // reach the provider.
                bearerConfig.a = rb0.e_2(2, null)
                bearerConfig.b = rb0.d_2(1, null)
                bearerConfig.c = rb0.f_2.d
                // Tokens are loaded from the store and refreshed through the repository.
                bearerConfig.b = { repository.refreshTokensOrClear(auth) }
                // Runs on refresh, with the refresh parameters as receiver; the returned pair
                // replaces the provider's tokens.
                bearerConfig.a = { repository.saveRefreshedTokens(this) }
                auth.providers.add(rb0.k_2(bearerConfig.a, bearerConfig.b, bearerConfig.c))
            }
            else -> {
                val validator = receiver as qb0.r_2
                // Every failed request passes through the mapper, which may throw a different
                // exception.
                validator.b.add(qb0.s0 { cause: Throwable, request: wb0.b_2 ->
                    repository.refreshErrorMapper(cause, request)
                })
            }
        }
    }
}
