/*
 * Replays one of two composables with a stored size, padding and flag word. caseIndex 0 calls
 * LoadingContent and any other value calls ReviewsInfoContent, each getting changedFlags with its
 * lowest bit set, the Compose bit that forces the body to run.
 */
package app.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.reviews.ReviewsInfoContent
import app.reviews.reviewsInfoSpacing

/**
 * paddingSize is passed as the first Int argument, ahead of paddingValues, to both callees.
 */
class PaddingLambda(
    @JvmField val paddingSize: Int,
    @JvmField val paddingValues: PaddingValues,
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> LoadingContent(
                paddingSize,
                paddingValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> {
                val spacing = reviewsInfoSpacing
                ReviewsInfoContent(
                    paddingSize,
                    paddingValues,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
