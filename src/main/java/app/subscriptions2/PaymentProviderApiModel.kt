package app.subscriptions2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The store a subscription was bought in, as /api/v2/subscription names it.
 */
@Serializable
enum class PaymentProviderApiModel {
    @SerialName("SOLID") Solid,
    @SerialName("PLAY_MARKET") PlayMarket,
    @SerialName("APP_STORE") AppStore,
}
