/*
 * Value holder for id, priceMicros, currency and isSubscription, compared field by field.
 */
package store

data class StoreProductInfo(
    val id: String,
    val priceMicros: Long,
    val currency: String,
    val isSubscription: Boolean
)
