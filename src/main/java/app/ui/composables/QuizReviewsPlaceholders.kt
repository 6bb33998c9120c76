package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.bodymap.QuizReviewsScreens
import home.composeIn

/** The reviews screen's pieces under the holder name their restart lambda (app.ui3.ScreenActionLambda) gives them. */
object QuizReviewsInfoScreenKt {
    /** The reviews' row while they load (kind 15): two review cards' places side by side. */
    fun ReviewsPlaceholder(composer: Composer, changed: Int) = composeIn(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            repeat(2) { QuizReviewsScreens.ReviewsRowPlaceholder(currentComposer, 0) }
        }
    }
}
