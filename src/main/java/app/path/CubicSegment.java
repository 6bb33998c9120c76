/*
 * Mutable holder for one cubic Bézier segment. The constructor stores the PointF objects it is
 * given, so changes to those points show through the segment.
 */
package app.path;

import android.graphics.PointF;

// A cubic Bézier segment: two control points and the end vertex
public final class CubicSegment {
    public final PointF vertex;
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    public CubicSegment() {
        this(new PointF(), new PointF(), new PointF());
    }

    /**
     * Arguments come in drawing order, control points first and vertex last, which differs from
     * the field order.
     */
    public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public String toString() {
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y,
                controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y);
    }
}
