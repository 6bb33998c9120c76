/*
 * Pairs a product id with its ProductType; equality compares both fields.
 */
package store

data class GetStoreProductParams(
    val id: String,
    val type: ProductType
)
