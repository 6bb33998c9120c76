package app.product

/**
 * Where a product access came from: granted by an admin, a corporate plan, a store subscription,
 * for free, by a promo code, or unknown.
 */
enum class ProductSource {
    Admin,
    Corporate,
    Subscription,
    Free,
    Promo,
    Unknown,
}
