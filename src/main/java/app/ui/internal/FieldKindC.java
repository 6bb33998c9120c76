package app.ui.internal;

import c2.b1_2;
import c2.n0_2;
import c2.o0_2;

import app.support3.n3_2;

// Measures the child with sizes taken from the two states, scaled by scale;
// an unset state or Integer.MAX_VALUE keeps the incoming constraint.
public final class FieldKindC extends j1.o_2 implements e2.d0_2 {
    public float scale;
    public n3_2 minState;
    public n3_2 maxState;

    @Override
    public final n0_2 a(o0_2 lazyMeasureScopeImpl, c2.l0_2 measurable, long j) {
        int calculatedMinNumber = Integer.MAX_VALUE;
        float tempScaleValue;

        if (minState != null && ((Number) minState.getValue()).intValue() != Integer.MAX_VALUE) {
            // If b returns Integer.MAX_VALUE, the result is treated as unset below. Example: value
            // 40 at scale 2.5 passes 100.0 to b.
            tempScaleValue = (((Number) minState.getValue()).floatValue() * scale);
            calculatedMinNumber = jd0.c_2.b(tempScaleValue);
        }

        int calculatedMaxNumber = Integer.MAX_VALUE;

        if (maxState != null && ((Number) maxState.getValue()).intValue() != Integer.MAX_VALUE) {
            tempScaleValue = (((Number) maxState.getValue()).floatValue() * scale);
            calculatedMaxNumber = jd0.c_2.b(tempScaleValue);
        }

        // Unset sides fall back to z2.a.k and z2.a.j of the incoming constraints.
        final int minNumber = calculatedMinNumber != Integer.MAX_VALUE ? calculatedMinNumber : z2.a.k(j);
        final int maxNumber = calculatedMaxNumber != Integer.MAX_VALUE ? calculatedMaxNumber : z2.a.j(j);
        // A set state passes its value for both entries of its pair, while an unset state keeps
        // both incoming values.
        j = x0.t_2.a(
                minNumber,
                (calculatedMinNumber == Integer.MAX_VALUE
                        ? z2.a.i(j) : calculatedMinNumber),
                maxNumber,
                (calculatedMaxNumber == Integer.MAX_VALUE
                        ? z2.a.h(j) : calculatedMaxNumber));

        final b1_2 placeable = measurable.w(j);

        // The reported size comes from the placeable, not from the computed values.
        return o0_2.x0(lazyMeasureScopeImpl, placeable.d, placeable.e, new y.d0_2(9, placeable));
    }
}
