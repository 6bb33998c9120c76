package app.subscription.cancel

/**
 * One reason shown to the user, with the value sent to analytics.
 */
data class SubCancelReason(
    val stringResId: Int,
    val analyticsValue: String
)
