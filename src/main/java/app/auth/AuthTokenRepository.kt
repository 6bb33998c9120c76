package app.auth

import lg.RefreshTokenBodyApiModel as RefreshTokenRequestApiModel
import lg.RefreshTokenResponseApiModel
import app.session.SessionLogout
import app.store.AuthManager
import app.version.AppVersion
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.AuthCircuitBreaker
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

public class AuthTokenRepository(
    public val baseUrl: String,
    public val authManager: AuthManager,
    public val logoutManager: SessionLogout,
    public val appVersion: AppVersion
) : ApiClient {

    /**
     * Built on first use, so creating the repository does not build the client.
     */
    public val client: HttpClient by lazy { createHttpClient(ClientConfigBlock(this, 0)) }

    /**
     * Posts the stored refresh token and returns the new token pair.
     */
    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    internal suspend fun refreshToken(params: RefreshTokensParams): RefreshTokenResponseApiModel {
        // Sends through the client handed in with the refresh parameters.
        val httpClient: HttpClient = params.client
        val builder = HttpRequestBuilder()
        builder.url("/api/v2/token/refresh")
        builder.contentType(ContentType.Application.Json)
        // The stored refresh token is the newest (a password set stores a new pair while the
        // provider still caches the old one); without it the cached one is sent, and without
        // either an empty one, and the server decides the result.
        val stored = (authManager as app.store.StoreRepository).getRefreshToken()
        val body = RefreshTokenRequestApiModel(stored ?: params.oldTokens?.refreshToken ?: "")
        builder.body = body
        val bodyType = typeOf<RefreshTokenRequestApiModel>()
        // Records the body's runtime type so the serializer can encode the generic model.
        builder.bodyType = TypeInfo(RefreshTokenRequestApiModel::class, bodyType)
        // Marks this as the auth plugin's own refresh request.
        builder.attributes.put(AuthCircuitBreaker, Unit)
        builder.method = HttpMethod.Post
        val response: io.ktor.client.statement.HttpResponse = HttpStatement(builder, httpClient).execute()
        val responseType = typeOf<RefreshTokenResponseApiModel>()
        // A body that does not match the response model makes this call throw.
        return response.call.body(
            TypeInfo(RefreshTokenResponseApiModel::class, responseType)
        ) as RefreshTokenResponseApiModel
    }
}
