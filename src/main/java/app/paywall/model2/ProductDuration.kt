/*
 * Pairs a duration unit with a fractional amount, such as 1.5 weeks.
 */
package app.paywall.model2

data class ProductDuration(val unit: DurationUnit, val amount: Float)
