package store

/**
 * The Play Billing type of a store product: INAPP (one-time) or SUBS (subscription).
 * Callers that speak of a Lifetime or a Subscription product mean the same two types.
 */
enum class ProductType {
    INAPP,
    SUBS;

    companion object {
        /** A one-time (lifetime) purchase is an in-app product. */
        @JvmField
        val Lifetime: ProductType = INAPP

        /** A recurring purchase is a subscription product. */
        @JvmField
        val Subscription: ProductType = SUBS
    }
}
