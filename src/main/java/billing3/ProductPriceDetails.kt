/*
 * Holds a product's price as a Float, together with its currency code.
 */
package billing3

public data class ProductPriceDetails(
    public val price: Float,
    public val currencyCode: String,
)
