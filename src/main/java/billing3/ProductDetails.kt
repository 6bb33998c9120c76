package billing3

/**
 * A store product's id and price: a one-time product, or a subscription with its period.
 */
sealed class ProductDetails {
    abstract val id: String
    abstract val priceDetails: ProductPriceDetails
}
