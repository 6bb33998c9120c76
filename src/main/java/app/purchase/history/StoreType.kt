package app.purchase.history

/**
 * The store a purchase was made in.
 */
enum class StoreType {
    Solid,
    PlayMarket,
    AppStore,
}
