/*
 * Picks a highlight colour for an item and returns it as a ColorStop.
 */
package app.ui3;

import calendar.HighlightRange;
import calendar.HighlightType;

import highlight.HighlightModel;

import graphics.ColorStop;

import kotlin.jvm.functions.Function0;

public final class ColorProvider implements Function0 {
    public final boolean highlighted;
    public final HighlightModel item;
    public final long middleColor;
    public final long edgeColor;
    public final long defaultColor;

    public ColorProvider(boolean highlighted, HighlightModel item, long middleColor, long edgeColor, long defaultColor) {
        this.highlighted = highlighted;
        this.item = item;
        this.middleColor = middleColor;
        this.edgeColor = edgeColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public final Object invoke() {
        long color;
        // Example: highlighted with a HighlightRange of type Middle gives middleColor. Highlighted
        // with any other item, including a non-range or null one, gives edgeColor. Not highlighted
        // gives defaultColor whatever the item is.
        if (this.highlighted) {
            HighlightModel item = this.item;
            color = item instanceof HighlightRange && ((HighlightRange) item).getHighlightType() == HighlightType.Middle ? this.middleColor : this.edgeColor;
        } else {
            color = this.defaultColor;
        }
        // A new ColorStop is built on every call.
        return new ColorStop(color);
    }
}
