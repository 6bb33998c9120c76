/*
 * Re-runs one of two composables with the stored float and flags: kind 0 renders WeekDaysColumn
 * from a list of strings, and any other kind passes a FloatArray to drawChart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import charts.drawChart
import commonui.WeekDaysColumn

class WeekDaysOrFractionsLambda(
    @JvmField val changed: Int,
    @JvmField val value: Float,
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function2<Composer, Int, Unit> {

    override fun invoke(compose: Composer, bits: Int) {

        // The captured slot must match the kind, a List for 0 and a FloatArray otherwise, or its
        // cast throws.
        when (kind) {
            0 -> {
                WeekDaysColumn(
                    captured as List<String>,
                    value,
                    compose,
                    updateChangedFlags(changed or 1))
            }

            else -> drawChart(captured as FloatArray, value, compose, updateChangedFlags(changed or 1))
        }

    }

}
