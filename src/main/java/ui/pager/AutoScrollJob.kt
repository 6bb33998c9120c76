/*
 * Drives a timed auto-advance: a child coroutine animates the pager while this function steps the
 * progress value through 101 ticks, then calls onFinish.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import app.quiz.summary.ProgressContent
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.autoScrollJob(
    pages: ProgressContent,
    stepSize: Float,
    delayMillis: Long,
    onFinish: () -> Unit,
    pager: PagerState,
    pageOffset: Float,
    progressState: MutableFloatState,
) {
    launch { scrollToPageJob(pager, pageOffset, pages) }

    // i runs 0 to 100, so with stepSize 0.01 progress ends at 1.0.
    repeat(101) { i ->
        progressState.value = stepSize * i
        delay(delayMillis)
    }
    delay(1000) // Brief pause at the end
    onFinish()
}
