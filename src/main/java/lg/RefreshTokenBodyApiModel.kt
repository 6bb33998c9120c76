/*
 * Request body carrying a single refresh token, marked as serializable.
 */
package lg

import kotlinx.serialization.Serializable as i_2

@i_2
class RefreshTokenBodyApiModel(
    val refreshToken: String,
)
