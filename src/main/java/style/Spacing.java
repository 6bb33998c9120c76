/*
 * Immutable holder of a timeout in milliseconds, an optional line count, three optional padding
 * values and a MeasurementSystem tag. It has no behaviour beyond its constructor.
 */
package style;

import preferences.MeasurementSystem;

public final class Spacing {

    public final long timeoutMillis;
    /**
     * The boxed Integer and Float fields accept null, unlike timeoutMillis.
     */
    public final Integer maxLines;
    public final Float startPadding;
    public final Float endPadding;
    public final Float topPadding;

    public final MeasurementSystem tag;

    public Spacing(
            long timeoutMillis,
            Integer maxLines,
            Float startPadding,
            Float endPadding,
            Float topPadding,
            MeasurementSystem tag
    ) {
        this.timeoutMillis = timeoutMillis;
        this.maxLines = maxLines;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.tag = tag;
    }
}
