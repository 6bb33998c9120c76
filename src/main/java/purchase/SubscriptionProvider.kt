package purchase

/**
 * The store that provided a purchase record.
 */
enum class SubscriptionProvider {
    Solid,
    PlayMarket,
    AppStore,
}
