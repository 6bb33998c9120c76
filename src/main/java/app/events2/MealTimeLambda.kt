/*
 * Holds the arguments of one MealTimeRow call and replays it with a Composer. The incoming Int is
 * ignored in favour of the stored changed mask with its lowest bit set, passed through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import calendar.CalendarComposablesKt
import ok.MealTime
import kotlin.Function2
import kotlin.Unit

class MealTimeLambda(
    private val  modifier: Modifier?,
    private val  mealTime: MealTime,
    private val  index: Int,
    private val  count: Int,
    private val  weight: Float,
    private val  changed: Int,
    private val  changedTwo: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        CalendarComposablesKt.MealTimeRow(
            modifier, mealTime, index, count, weight,
            p1, updateChangedFlags(changed or 1), changedTwo
        )
    }
}
