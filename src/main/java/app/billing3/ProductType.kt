package app.billing3

/**
 * The kind of store product a request asks for: in-app (one-time), subscription, or unknown.
 */
enum class ProductType {
    InApp,
    Subscription,
    Unknown,
}
