package app.subscriptions2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a subscription is paid, as /api/v2/subscription names it; Unknown has no wire name of its own.
 */
@Serializable
enum class PaymentMethodApiModel {
    @SerialName("GOOGLE_PLAY") GooglePlay,
    @SerialName("APP_STORE") AppStore,
    @SerialName("CARD") Card,
    @SerialName("PAYPAL") PayPall,
    @SerialName("GOOGLE_PAY") GooglePay,
    @SerialName("APPLE_PAY") ApplePay,
    Unknown,
}
