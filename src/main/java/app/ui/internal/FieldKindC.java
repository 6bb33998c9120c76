/*
 * Layout modifier node that can fix its child's width and height from two State values multiplied
 * by scale. On each measure it reads both states, then scales and rounds any value that is set. It
 * builds constraints that pin that dimension, while a state that is null or holds
 * Integer.MAX_VALUE leaves the incoming bounds. The child is then placed in a layout of its own
 * measured size with no alignment lines.
 */
package app.ui.internal;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.runtime.State;

// Measures the child with sizes taken from the two states, scaled by scale;
// an unset state or Integer.MAX_VALUE keeps the incoming constraint.
public final class FieldKindC extends androidx.compose.ui.Modifier.Node implements x0.JavaLayoutModifierNode {
    public float scale;
    public State minState;
    public State maxState;

    @Override
    public final MeasureResult a(MeasureScope lazyMeasureScopeImpl, androidx.compose.ui.layout.Measurable measurable, long j) {
        int calculatedMinNumber = Integer.MAX_VALUE;
        float tempScaleValue;

        // Example: minState 100 with scale 1.5 gives 150. A NaN product makes roundToInt throw,
        // and a result that rounds to Integer.MAX_VALUE counts as unset below.
        if (minState != null && ((Number) minState.getValue()).intValue() != Integer.MAX_VALUE) {
            tempScaleValue = (((Number) minState.getValue()).floatValue() * scale);
            calculatedMinNumber = kotlin.math.MathKt.roundToInt(tempScaleValue);
        }

        int calculatedMaxNumber = Integer.MAX_VALUE;

        if (maxState != null && ((Number) maxState.getValue()).intValue() != Integer.MAX_VALUE) {
            tempScaleValue = (((Number) maxState.getValue()).floatValue() * scale);
            calculatedMaxNumber = kotlin.math.MathKt.roundToInt(tempScaleValue);
        }

        final int minNumber = calculatedMinNumber != Integer.MAX_VALUE ? calculatedMinNumber : x0.ComposeHelpers.minWidth(j);
        final int maxNumber = calculatedMaxNumber != Integer.MAX_VALUE ? calculatedMaxNumber : x0.ComposeHelpers.minHeight(j);
        // Constraints takes minWidth, maxWidth, minHeight and maxHeight in that order. So
        // minState's value fixes both width bounds and maxState's value fixes both height bounds.
        j = androidx.compose.ui.unit.ConstraintsKt.Constraints(
                minNumber,
                (calculatedMinNumber == Integer.MAX_VALUE
                        ? x0.ComposeHelpers.maxWidth(j) : calculatedMinNumber),
                maxNumber,
                (calculatedMaxNumber == Integer.MAX_VALUE
                        ? x0.ComposeHelpers.maxHeight(j) : calculatedMaxNumber));

        final Placeable placeable = x0.ComposeHelpers.measure(measurable, j);

        return lazyMeasureScopeImpl.layout(placeable.getWidth(), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new app.ui.components.PlacementBlock(0, placeable));
    }
}
