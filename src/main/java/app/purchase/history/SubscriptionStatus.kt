package app.purchase.history

/**
 * The state of a subscription as the backend reports it.
 */
enum class SubscriptionStatus {
    Active,
    Canceled,
    GracePeriod,
    Expired,
}
