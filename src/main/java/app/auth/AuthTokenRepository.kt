package app.auth

import app.network.model.RefreshTokenRequestApiModel
import app.network.model.RefreshTokenResponseApiModel
import app.session.SessionLogout
import app.store.AuthManager
import app.version.AppVersion
import io.ktor.client.plugins.auth.Auth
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
    public val client: jb0.d_2 by lazy { createHttpClient(ClientConfigBlock(this, 0)) }

    /**
     * Posts the stored refresh token and returns the new token pair.
     */
    @OptIn(ExperimentalStdlibApi::class)
    internal suspend fun refreshToken(params: rb0.m_2): RefreshTokenResponseApiModel {
        // Sends through the client handed in with the refresh parameters.
        val httpClient: jb0.d_2 = params.a
        val builder = wb0.d_2()
        t20.l_2.k1(builder, "/api/v2/token/refresh")
        f50.g_2.D(builder, ac0.b_2.a)
        // Without cached old tokens an empty refresh token is sent, and the server decides the
        // result.
        val body = RefreshTokenRequestApiModel(params.b?.b ?: "")
        builder.d = body
        val bodyType = typeOf<RefreshTokenRequestApiModel>()
        // Records the body's runtime type so the serializer can encode the generic model.
        o0.i_2.t(RefreshTokenRequestApiModel::class.java, bodyType.javaType, bodyType, builder)
        // Marks this as the auth plugin's own refresh request.
        builder.f.e(Auth.AuthCircuitBreaker, Unit)
        builder.c(ac0.t_2.c)
        val response: xb0.c_2 = xb0.l_2(builder, httpClient).c()
        val responseType = typeOf<RefreshTokenResponseApiModel>()
        // A body that does not match the response model makes this call throw.
        return response.b().a(
            e0_2.q2(responseType.javaType, RefreshTokenResponseApiModel::class, responseType)
        ) as RefreshTokenResponseApiModel
    }
}
