/*
 * Moves a point along each keyframe's path, placing it at the eased progress fraction of the
 * path's measured length.
 */
package app.animation2;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public final class PathAnimation extends SingleTypeAnimation<PointF> {
    public PathKeyframe lastPathKeyframe;
    public final float[] positionBuffer;
    public final PointF pointCache = new PointF();
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathAnimation(List list) {
        super(list);
        this.positionBuffer = new float[2];
    }

    @Override // app.animation2.KeyframeAnimation
    public final PointF getPathPoint(Keyframe keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            // Without a path, the keyframe's start value is returned unchanged.
            return (PointF) keyframe.startValue;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // The path is measured again only when the keyframe changes.
        if (this.lastPathKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            this.lastPathKeyframe = pathKeyframe;
        }
        // Length 200 and progress 0.25 put the point 50 units along the path.
        float distance = pathMeasure.getLength() * progress;
        float[] positionBuffer = this.positionBuffer;
        pathMeasure.getPosTan(distance, positionBuffer, null);
        // The same PointF is refilled and returned on every call, so callers see earlier results
        // change.
        PointF pointF = this.pointCache;
        pointF.set(positionBuffer[0], positionBuffer[1]);
        return pointF;
    }
}
