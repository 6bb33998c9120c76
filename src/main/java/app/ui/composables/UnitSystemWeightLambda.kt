/*
 * Captures every argument of UnitSystemWeightSection and replays them into that composable when
 * invoked with a Composer. These are the padding, the measurement system, three float dimensions,
 * and the callbacks for unit changes and for saving metric or imperial weight.
 */
package app.ui.composables

import calendar.UnitSystemWeightSection
import androidx.compose.foundation.layout.PaddingValues as l1_2
import preferences.MeasurementSystem
import androidx.compose.runtime.Composer as n_2
import x0.t_2

public class UnitSystemWeightLambda(
    public val paddingValues: l1_2,
    public val unitSystem: MeasurementSystem,
    public val startPadding: Float,
    public val endPadding: Float,
    public val spacing: Float,
    public val onUnitSystemChanged: Function1<Any?, Unit>,
    public val onSaveMetricWeight: Function2<Any?, Any?, Unit>,
    public val onSaveImperialWeight: Function2<Any?, Any?, Unit>,
    public val onNextClick: () -> Unit,
    public val changedFlags: Int,
) : Function2<n_2, Int, Unit> {
    public override fun invoke(composer: n_2, p2: Int) {
        // Argument order must match UnitSystemWeightSection's parameters; changedFlags gets its
        // low bit set, so 0 reaches t_2.I0 as 1.
        UnitSystemWeightSection(
            paddingValues,
            unitSystem,
            startPadding,
            endPadding,
            spacing,
            onUnitSystemChanged,
            onSaveMetricWeight,
            onSaveImperialWeight,
            onNextClick,
            composer,
            t_2.I0(changedFlags or 1),
        )
    }
}
