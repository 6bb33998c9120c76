/*
 * Measures one child with the incoming constraints and reports a layout the exact size of the
 * result, handing placement to a PlacementBlock built from it.
 */
package app.bodymap

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.components.PlacementBlock

class ContentMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {override fun invoke(measureScope: MeasureScope,measurable: Measurable,constraints: Constraints)=measurable.measure(constraints).let{p->measureScope.layout(p.width,p.height,placementBlock = PlacementBlock(4,p))}
}
