/*
 * Wraps one token string, read and written by SendPushTokenRequestSerializer under key token.
 */
package push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SendPushTokenRequestSerializer::class)
class SendPushTokenRequest(
    @SerialName("token") val token: String
)
