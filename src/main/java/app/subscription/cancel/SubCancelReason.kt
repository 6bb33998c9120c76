package app.subscription.cancel

/**
 * One reason shown to the user, with the value sent to analytics.
 * stringResId is the string resource id that remote config delivers (CancellationReasonConfig.stringResId).
 */
data class SubCancelReason(
    val stringResId: Int,
    val analyticsValue: String
)
