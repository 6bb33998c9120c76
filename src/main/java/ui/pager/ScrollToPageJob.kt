/*
 * Resets the pager to page 0, then scrolls linearly for four seconds.
 */
package ui.pager

import app.quiz.summary.ProgressContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPageJob(pager: PagerState, fraction: Float, pages: ProgressContent) {
    pager.scrollToPage(0)
    // Distance scales with the gaps between reviews; e.g. fraction 500 with 5 reviews scrolls
    // 2000.
    val adjustedFraction = fraction * (pages.reviews.size - 1)
    pager.animateScrollBy(
        adjustedFraction,
        tween(4000, easing = LinearEasing)
    )
}
