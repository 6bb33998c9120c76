package app.subscriptions2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of a subscription, as /api/v2/subscription names it.
 */
@Serializable
enum class SubscriptionStatusApiModel {
    @SerialName("ACTIVE") Active,
    @SerialName("CANCELLED") Canceled,
    @SerialName("GRACE_PERIOD") GracePeriod,
    @SerialName("EXPIRED") Expired,
}
