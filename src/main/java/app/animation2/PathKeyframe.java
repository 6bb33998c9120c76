/*
 * Keyframe for positions. It copies a source keyframe's values and timing, then builds a line or
 * cubic curve between its start and end points for PathAnimation to follow.
 */
package app.animation2;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.value.Keyframe;

public final class PathKeyframe extends Keyframe {
    public Path path;
    public final Keyframe sourceKeyframe;

    public PathKeyframe(LottieComposition lottieComposition, Keyframe keyframe) {
        super(
                lottieComposition,
                (PointF) keyframe.startValue,
                (PointF) keyframe.endValue,
                keyframe.interpolator,
                keyframe.xInterpolator,
                keyframe.yInterpolator,
                keyframe.startFrame,
                keyframe.endFrame);
        this.sourceKeyframe = keyframe;
        buildPath();
    }

    public final void buildPath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        // If either end is missing or the start and end points are identical, no path is built and
        // path keeps its prior value.
        boolean samePoint =
                endValue != null
                        && startValue != null
                        && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        if (startValue == null || this.endValue == null || samePoint) {
            return;
        }
        PointF start = (PointF) startValue;
        PointF end = (PointF) this.endValue;
        Keyframe keyframe = this.sourceKeyframe;
        PointF controlPointIn = keyframe.pathCp1;
        PointF controlPointOut = keyframe.pathCp2;
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // Missing control points, or two control points of zero length, give a straight line.
        if (controlPointIn == null
                || controlPointOut == null
                || (controlPointIn.length() == 0.0f && controlPointOut.length() == 0.0f)) {
            path.lineTo(end.x, end.y);
        } else {
            // Control points are offsets: the first is taken from the start point and the second
            // from the end point. Start (0,0), end (10,0) and offsets (3,5) and (-3,5) give
            // cubicTo(3,5, 7,5, 10,0).
            float x1 = start.x + controlPointIn.x;
            float y1 = start.y + controlPointIn.y;
            float x2 = end.x + controlPointOut.x;
            float y2 = controlPointOut.y + end.y;
            float x3 = end.x;
            float y3 = end.y;
            path.cubicTo(x1, y1, x2, y2, x3, y3);
        }
        this.path = path;
    }
}
