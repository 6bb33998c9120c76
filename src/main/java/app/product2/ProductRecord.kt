/*
 * Holds a product's id, type, optional label and source.
 */
package app.product2

import app.product.ProductSource
import app.product.ProductType

class ProductRecord(
    val productId: Long,
    val productType: ProductType,
    val label: String?,
    val source: ProductSource
)
