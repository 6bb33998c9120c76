/*
 * Measure result with a stored width, height and alignment-line map; placeChildren does nothing.
 * The int constructor gives an empty 0 by 0 result for any argument, because every branch assigns
 * the same empty map. ListStateDefaults uses it for the empty list state.
 */
package app.ui.internal;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.collections.MapsKt;

// Fixed-size measure result with a map of values
public final class FieldKindD implements MeasureResult {
    public int width;
    public int height;
    public final Map map;

    public FieldKindD(Map map, int width, int height) {
        this.width = width;
        this.height = height;
        this.map = map;
    }

    @Override
    public final Map getAlignmentLines() {
        return map;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    public FieldKindD(int i) {
        if (i != 1) {
            if (i != 2) {
                map = MapsKt.emptyMap();
                return;
            }
            map = MapsKt.emptyMap();
            return;
        }
        map = MapsKt.emptyMap();
    }
}
