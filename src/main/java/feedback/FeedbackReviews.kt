package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bodymap.QuizReviewsScreens
import app.bodymap.ReviewRowItem
import home.composeIn
import scrolling.ScrollStateHolder

/** The feedback screen's reviews in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object FeedbackReviews {
    /** The reviews (case 1): a row of the quiz's review cards (ReviewRowItem), each a name and its review, scrolled by [state]. */
    @JvmStatic
    fun ReviewList(data: FeedbackReviewData, state: ScrollStateHolder, composer: Composer, changed: Int) =
        composeIn(composer) {
            LazyRow(state = state, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                items(data.reviewsMap.entries.toList()) { (name, review) -> ReviewRowItem(Modifier.width(QuizReviewsScreens.ItemSpacing.dp), name, review) }
            }
        }
}
