/*
 * Holds a path's starting point, closed flag and curve list, and creates the point on first use
 * when it is absent. Unlike the shape models, its point and closed flag are mutable.
 */
package app.shape.model;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List list) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // The caller's list is copied into a new ArrayList, so later changes to that list do not
        // reach this object; the curve objects themselves are shared.
        this.curves = new ArrayList(list);
    }

    public final void setInitialPoint(float x, float y) {
        // The no-argument constructor leaves initialPoint null, so the first call creates a point;
        // later calls reuse and overwrite that same point.
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.initialPoint.set(x, y);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        return sb.append(this.closed).append('}').toString();
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }
}
