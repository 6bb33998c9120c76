package reviews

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

/** The quiz's reviews section in the compiled form its restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object ReviewSection {
    /**
     * The reviews (case 15): a row of the quiz's review cards (ReviewRowItem), each review's author and text,
     * scrolled by [state] (the list app.ui.composables.PagerScrollCoroutine scrolls).
     */
    @JvmStatic
    fun ReviewList(data: ReviewData, state: ScrollStateHolder, composer: Composer, changed: Int) =
        composeIn(composer) {
            LazyRow(state = state, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                items(data.reviewsMap.values.toList()) { (author, _, review) -> ReviewRowItem(Modifier.width(QuizReviewsScreens.ItemSpacing.dp), author, review) }
            }
        }
}
