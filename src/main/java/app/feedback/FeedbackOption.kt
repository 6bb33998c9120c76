package app.feedback

import androidx.annotation.StringRes

/** One answer to why a workout was left: its label's string resource and the reason's fixed English [value]. */
data class FeedbackOption(@StringRes val labelRes: Int, val value: String)
