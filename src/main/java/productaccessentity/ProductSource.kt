package productaccessentity

/**
 * Where a stored product access row came from; stored in the product_access table by name.
 */
enum class ProductSource {
    Admin,
    Corporate,
    Subscription,
    Free,
    Promo,
    Unknown,
}
