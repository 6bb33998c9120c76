/*
 * A composable content lambda that draws one day-of-week item. Kind 0 calls WheelItem and any
 * other kind calls DayOfWeekItem, each with the stored modifier, day, selection flag and click
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.time.DayOfWeek
import weekday.DayOfWeekItem
import wheelpicker.WheelItem

internal class WheelItemLambda(
    private val scope: Modifier,
    private val dayOfWeek: DayOfWeek,
    private val selected: Boolean,
    private val onClick: (DayOfWeek) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val compose: Composer = composer
        when (kind) {
            // The stored flags get their lowest bit set and then pass through updateChangedFlags.
            // The changed value that invoke receives is not used.
            0 -> WheelItem(scope, dayOfWeek, selected, onClick, compose,
                updateChangedFlags(changedFlags or 1), changedFlags2)
            else -> DayOfWeekItem(scope, dayOfWeek, selected, onClick, compose,
                updateChangedFlags(changedFlags or 1), changedFlags2)
        }
    }
}
