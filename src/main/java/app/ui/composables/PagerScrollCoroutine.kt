/*
 * Staggered auto-scroll step for a review list. The coroutine for position index waits index × 2
 * s, animates the list down by one item, then updates the shared ReviewData state so the selected
 * entry, progress and index move to that review.
 */
package app.ui.composables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PagerScrollCoroutine(
    private val index: Int,
    private val reviewData: ReviewData,
    private val listState: LazyListState,
    private val density: Density,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each review waits for its own turn before scrolling in
        delay(index * 2000L)
        // While scrolling, the delay is 1000 ms and progress is 0; afterwards they become 0 and 1.
        reviewData.delayMillis.intValue = 1000
        reviewData.progress.floatValue = 0f
        // Scroll distance is one item's height plus a 16 dp gap, converted to pixels with the
        // given density.
        val scrollDistance = with(density) { (ReviewItemHeight + 16.dp).toPx() }
        listState.animateScrollBy(scrollDistance, tween(1000))
        // Picks the entry by the map's iteration order; an index at or past the map's size throws.
        val entry = reviewData.reviewsMap.entries.elementAt(index)
        reviewData.selectedItem.value = entry
        reviewData.delayMillis.intValue = 0
        reviewData.progress.floatValue = 1f
        delay(100L)
        reviewData.index.intValue = index
    }
}
