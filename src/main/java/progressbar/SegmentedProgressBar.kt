package progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall.timer.EmptyStateModel
import app.paywall.timer.currentIndex
import app.paywall.timer.progress

/**
 * One bar per step, side by side: the steps before the current one full, the current one at the
 * state's progress, the later ones empty.
 */
@Composable
fun SegmentedProgressBar(segments: Int, state: EmptyStateModel, modifier: Modifier = Modifier) {
    val current = state.currentIndex.intValue
    val progress = state.progress.floatValue
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (index in 0 until segments) {
            val filled = when {
                index < current -> 1f
                index == current -> progress
                else -> 0f
            }
            LinearProgressIndicator(progress = { filled }, modifier = Modifier.weight(1f))
        }
    }
}
