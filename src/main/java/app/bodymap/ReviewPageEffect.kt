package app.bodymap

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.delay

/**
 * Advances the reviews carousel by one item. After waiting 2 s per itemIndex, it fades out over a
 * 1 s slide while scrolling by ItemSpacing plus 16dp. It then selects the itemIndex-th reviewsMap
 * entry, restores opacity and updates slideOffset.
 */
suspend fun ReviewPageEffect(
    itemIndex: Int,
    wheelState: ReviewData,
    scrollState: ScrollState,
    density: Density
) {
    delay(itemIndex * 2000L)
    wheelState.slideDuration.intValue = 1000
    wheelState.alpha.floatValue = 0f
    scrollState.animateScrollBy(
        with(density) { androidx.compose.ui.unit.Dp(QuizReviewsScreens.ItemSpacing + 16).toPx() },
        tween(durationMillis = 1000)
    )
    // elementAt throws if itemIndex is not below the number of entries in reviewsMap.
    wheelState.selectedItem.value = wheelState.reviewsMap.entries.elementAt(itemIndex)
    wheelState.slideDuration.intValue = 0
    wheelState.alpha.floatValue = 1f
    delay(100)
    wheelState.slideOffset.intValue = itemIndex
}
