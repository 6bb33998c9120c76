package lg

import authapi.AuthTokenApiModel
import kotlinx.serialization.Serializable

/**
 * Body of the token refresh response: the new token pair under the key "token".
 * Read and written by RefreshTokenResponseSerializer.
 */
@Serializable(with = RefreshTokenResponseSerializer::class)
class RefreshTokenResponseApiModel(
    val token: AuthTokenApiModel,
) {
    /** The same token pair, under the name the token-refresh callers read. */
    val tokens: AuthTokenApiModel get() = token
}
