/*
 * Measure policy that measures every child with the same constraints and sizes the layout to the
 * widest and the tallest child. No children gives 0 by 0, and a single child is measured directly
 * and its own size used. Several children are first gathered into a list, which is then scanned
 * for the largest width and height. One shared instance is exposed through the static field a.
 */
package t0;

import c2.Measurable;
import c2.MeasurePolicy;
import c2.MeasureResult;
import c2.MeasureScope;
import c2.Placeable;

import java.util.ArrayList;
import java.util.List;

import uc0.a0_2;

import xd0.u_2;

import app.ui.anim.b0_2;
import app.ui.anim.d0_2;

public final class i_2 implements MeasurePolicy {
    public static final i_2 a = new i_2();

    @Override
    public final MeasureResult i(MeasureScope scope, List list, long constraints) {
        int size = list.size();
        if (size == 0) {
            return MeasureScope.x0(scope, 0, 0, e_2.v);
        }
        if (size == 1) {
            Placeable placeable = ((Measurable) list.get(0)).w(constraints);
            return MeasureScope.x0(scope, placeable.d, placeable.e, new d0_2(13, placeable));
        }
        ArrayList placeables = new ArrayList(list.size());
        int count = list.size();
        // The loop body is empty; each step's work happens in u_2.e, whose return value becomes
        // the next index.
        for (int i = 0; i < count; i = u_2.e((Measurable) list.get(i), constraints, placeables, i, 1)) {
        }
        // A lastIndex below 0 skips the scan and leaves the size at 0 by 0. Otherwise every
        // placeable is visited: children of 40x10 and 20x30 give a 40 by 30 layout.
        int lastIndex = a0_2.i(placeables);
        int width = 0;
        int height = 0;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                Placeable placeable = (Placeable) placeables.get(index);
                width = Math.max(width, placeable.d);
                height = Math.max(height, placeable.e);
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return MeasureScope.x0(scope, width, height, new b0_2(4, placeables));
    }
}
