package app.product

/**
 * A null productId is allowed alongside any type and source.
 */
class ProductInfo(
    val productType: ProductType,
    val productId: String?,
    val source: ProductSource
)
