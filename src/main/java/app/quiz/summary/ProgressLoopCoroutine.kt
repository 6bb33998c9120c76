/*
 * Runs a review auto-scroll and a progress counter together. A launched child scrolls the list
 * while this coroutine steps action through min..max; it then waits one second and calls bitmap.
 */
package app.quiz.summary

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ProgressLoopCoroutine(
    height: Float,
    offset: Long,
    bitmap: () -> Unit,
    color: LazyListState,
    radius: Float,
    action: MutableState<Float>,
    list: ProgressContent
) {
    // Scroll through all reviews over the whole duration while the progress fills up
    launch {
        color.scrollToItem(0)
        // Scrolls radius pixels for each review after the first, linearly over duration ms. For
        // example, 5 reviews with a radius of 300 scroll 1200 px in 4000 ms.
        color.animateScrollBy(
            value = radius * (list.reviews.size - 1),
            animationSpec = tween(
                durationMillis = list.duration.toInt(),
                easing = LinearEasing
            )
        )
    }
    (list.min..list.max).forEach { value ->
        action.value = value * height
        // Each of the max-min+1 steps waits offset ms, so the default range 0..100 with an offset
        // of 40 takes 4040 ms.
        delay(offset)
    }
    delay(1000)
    // The launched scroll is not joined, so this call does not wait for the scroll to finish.
    bitmap()
}
