/*
 * Pairs a cancel reason's string id with its analytics value.
 */
package app.subscription.cancel

data class SubCancelReason(val stringResId: String, val analyticsValue: String)
