/*
 * Adds one full-width row per list item to a lazy list and centres the caller's content in it,
 * fading each row by its distance from the selected index. The opacity is animated, so when
 * selectedIndex changes, rows ease to their new alpha instead of jumping.
 */
package app.sylalio.workoutpreferences

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

internal fun <T> LazyListScope.fadingItems(
    items: List<T>,
    selectedIndex: State<Int>,
    itemHeight: State<Dp>,
    content: @Composable BoxScope.(T) -> Unit,
) {
    itemsIndexed(items) { index, item ->
        // Items fade out in steps of 0.25 with their distance from the selected index
        val alpha by animateFloatAsState(
            targetValue = (1f - abs(selectedIndex.value - index) * 0.25f)
                .coerceAtLeast(0.25f)
                .coerceAtMost(1f),
            label = "itemAlpha",
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = itemHeight.value)
                .alpha(alpha),
            contentAlignment = Alignment.Center,
        ) {
            content(item)
        }
    }
}
