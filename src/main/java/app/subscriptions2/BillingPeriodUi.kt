package app.subscriptions2

/**
 * The store of a subscription as the subscriptions screen shows it.
 */
enum class BillingPeriodUi {
    Solid,
    PlayMarket,
    AppStore,
}
