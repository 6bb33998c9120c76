/*
 * Pairs a product's type and source with an optional expiry string.
 */
package app.product

class ProductInfo(
    val productType: ProductType,
    val expiresAt: String?,
    val source: ProductSource
)
