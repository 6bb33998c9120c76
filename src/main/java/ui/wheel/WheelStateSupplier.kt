/*
 * Supplies one piece of wheel state per mode_ for use as a snapshotFlow source. Most modes return
 * selectedIndex or the scroll flag. Modes 0 and 4 negate the scroll flag, and mode 9 reads it from
 * the underlying lazy list. Mode 7 searches the visible items, and mode 8 reads the index of the
 * centre item.
 */
package ui.wheel

import app.picker.WheelState
import androidx.compose.foundation.lazy.LazyListItemInfo as m_2
import androidx.compose.foundation.lazy.LazyListLayoutInfo as y_2
import androidx.compose.foundation.lazy.LazyListItemInfo as z_2
import kotlin.math.abs

internal class WheelStateSupplier(private val wheelState: WheelState, private val mode_: Int) : () -> Any? {
    override fun invoke(): Any? = when(mode_) {
        0 -> !wheelState.isScrollInProgress
        1 -> wheelState.selectedIndex
        2 -> wheelState.selectedIndex
        3 -> wheelState.isScrollInProgress
        4 -> !wheelState.isScrollInProgress
        5 -> wheelState.selectedIndex
        6 -> wheelState.selectedIndex
        // visible item whose offset is closest to zero
        7 -> {val iterator = ((wheelState.lazyListState.layoutInfo as y_2).visibleItemsInfo as Iterable<*>).iterator()
            // When no items are visible, the result is null.
            if (iterator.hasNext()) {
                var closest = iterator.next()
                // A single visible item is returned without being scored.
                if (iterator.hasNext()) {
                    // Scores are negated absolute offsets, so a larger score means closer to zero.
                    // For offsets -30, 10 and -10 the scores are -30, -10 and -10. The second item
                    // wins, and the third only ties, because the comparison is strict, so the
                    // earlier item is kept.
                    var closestScore = -abs((closest as z_2).offset.toFloat())
                    do {
                        val candidate = iterator.next()
                        val candidateScore = -abs((candidate as z_2).offset.toFloat())
                        if (java.lang.Float.compare(closestScore, candidateScore) < 0) {
                            closest = candidate
                            closestScore = candidateScore
                        }
                    } while (iterator.hasNext())
                }
                closest as m_2
            } else
                null
        }
        // If there is no centre item, the result falls back to index 0.
        8 -> ((wheelState.centerItem.value as m_2?) as z_2?)?.index ?: 0
        9 -> wheelState.lazyListState.isScrollInProgress
        10 -> wheelState.selectedIndex
        11 -> wheelState.selectedIndex
        12 -> wheelState.selectedIndex
        else -> wheelState.selectedIndex
    }
}
