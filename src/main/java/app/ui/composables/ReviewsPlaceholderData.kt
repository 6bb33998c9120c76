package app.ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The reviews row's state as QuizReviewsInfoScreenKt.kt reads it (imported there as ReviewData): the
 * name to review string resources and the first pair, which the overlay card starts on.
 */
class ReviewsPlaceholderData(
    val ids: Map<Int, Int>,
    val logo: Map.Entry<Int, Int>,
) {
    /** The pair shown on the overlay card. */
    val remainingLogo: MutableState<Map.Entry<Int, Int>> = mutableStateOf(logo)
    /** The slot made transparent under the overlay card. */
    val remainingReviews: MutableIntState = mutableIntStateOf(0)
    /** The fade and scroll duration in ms. */
    val duration: MutableIntState = mutableIntStateOf(1000)
    /** The overlay card's alpha. */
    val alpha: MutableFloatState = mutableFloatStateOf(1f)
}

/** One card of the reviews row: its name and review string resources and its alpha. */
data class ReviewRowItem(
    val logoId: Int,
    val nameId: Int,
    val alpha: Float,
)
