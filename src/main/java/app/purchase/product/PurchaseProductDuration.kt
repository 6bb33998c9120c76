/*
 * Pairs a calendar unit with a fractional amount to express a product's length.
 */
package app.purchase.product

data class PurchaseProductDuration(
    val unit: CalendarUnit,
    val amount: Float,
)
