/*
 * One answer choice: position, title string resource, analytics value.
 */
package app.answer

import androidx.annotation.StringRes

data class Answer(
    val index: Int,
    @StringRes val titleResId: Int,
    val analyticValue: String,
)
