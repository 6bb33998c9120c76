/*
 * Turns a single offset on a measured page into a left or right scroll request. Each call reads
 * the page width from the packed measured size and sizes an edge zone from size() times the stored
 * fraction, combined through kotlin.ranges.f_2.f with half the width. It then sets the shared g1_2
 * flag and compares the coordinate read from the offset with both edges, so at most one callback
 * runs per call.
 */
package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.support3.g1_2;

import z1.BelreBexType;
import z1.ProfileField;

public final class EdgeScrollHandler implements Function1 {
    public final g1_2 $edgeScrollTriggered;
    public final Function0 $onScrollLeft;
    public final Function0 $onScrollRight;
    public final BelreBexType $pageCoordinates;
    public final float $scrollZoneFraction;

    public EdgeScrollHandler(BelreBexType pageCoordinates, float scrollZoneFraction, Function0 onScrollLeft, Function0 onScrollRight, g1_2 edgeScrollTriggered) {
        this.$pageCoordinates = pageCoordinates;
        this.$scrollZoneFraction = scrollZoneFraction;
        this.$onScrollLeft = onScrollLeft;
        this.$onScrollRight = onScrollRight;
        this.$edgeScrollTriggered = edgeScrollTriggered;
    }

    @Override
    public final Object invoke(Object obj) {
        o1.c_2 offset = (o1.c_2) obj;
        ProfileField coordinates = (ProfileField) this.$pageCoordinates;
        // the width is stored in the upper 32 bits of the packed size
        int width = (int) (coordinates.measuredSize >> 32);
        float zoneSize = coordinates.size() * this.$scrollZoneFraction;
        float f = (float) width;
        float edgeZone = kotlin.ranges.f_2.f(zoneSize, f / 2.0f);
        // The flag becomes true on every call, including calls where the offset lands between the
        // zones and no callback runs.
        this.$edgeScrollTriggered.setValue(Boolean.TRUE);
        Function0 function0 = this.$onScrollLeft;
        Function0 function02 = this.$onScrollRight;
        // Example: a width of 1000 and an edge zone of 100 send values under 100 to onScrollLeft
        // and values over 900 to onScrollRight; exactly 100, exactly 900 and anything between run
        // neither callback.
        if (o1.c_2.d(offset.a) < edgeZone) {
            function0.invoke();
        } else if (o1.c_2.d(offset.a) > f - edgeZone) {
            function02.invoke();
        }
        return Unit.INSTANCE;
    }
}
