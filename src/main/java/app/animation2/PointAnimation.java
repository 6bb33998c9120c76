/*
 * Interpolates one of three value kinds chosen by type: 0 gives gradient color stops, 1 gives
 * points and 2 gives scales. Each kind writes into one output object made in the constructor, so
 * every call returns the same instance with new contents. Points can also take separate x and y
 * progress through getSplitValue.
 */
package app.animation2;

import android.graphics.PointF;

import app.shape.model.GradientColorStops;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import com.airbnb.lottie.utils.GammaEvaluator;

import com.airbnb.lottie.utils.MiscUtils;

public final class PointAnimation extends SingleTypeAnimation<Object> {
    public final int type;
    /**
     * Shared result object that each interpolation refills: a PointF, ScaleXY or
     * GradientColorStops depending on type.
     */
    public Object output;

    public PointAnimation(int type, List keyframes) {
        super(keyframes);
        this.output = new PointF();
        this.type = type;
        // Type 1 keeps the PointF, and type 2 gets a unit ScaleXY.
        if (type != 1) {
            if (type != 2) {
                int maxColors = 0;
                // Gradient output is sized to the largest stop count among the keyframes' start
                // values. Keyframes with a null start value are skipped.
                for (int i = 0; i < keyframes.size(); i++) {
                    GradientColorStops stops = (GradientColorStops) ((Keyframe) keyframes.get(i)).startValue;
                    if (stops != null) {
                        maxColors = Math.max(maxColors, stops.colors.length);
                    }
                }
                this.output = new GradientColorStops(new float[maxColors], new int[maxColors]);
                return;
            }
            this.output = new ScaleXY(1.0f, 1.0f);
        }
    }

    @Override // app.animation2.KeyframeAnimation
    public final Object getPathPoint(Keyframe keyframe, float progress) {
        Object startValue = keyframe.startValue;
        int type = this.type;
        Object output = this.output;
        switch (type) {
            case 0:
                GradientColorStops result = (GradientColorStops) output;
                GradientColorStops start = (GradientColorStops) startValue;
                GradientColorStops end = (GradientColorStops) keyframe.endValue;
                result.getClass();
                int[] startColors = start.colors;
                int[] endColors = end.colors;
                // Start and end must have the same number of stops, or this throws.
                if (startColors.length != endColors.length) {
                    throw new IllegalArgumentException(
                                    new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                                            .append(startColors.length)
                                            .append(" vs ")
                                            .append(endColors.length)
                                            .append(")").toString());
                }
                int i = 0;
                int[] colors;
                float[] positions;
                while (true) {
                    int length = startColors.length;
                    colors = result.colors;
                    positions = result.positions;
                    if (i >= length) {
                        break;
                    }
                    // Each stop's position is interpolated linearly and its color with
                    // GammaEvaluator. Progress is not clamped here.
                    positions[i] =
                            MiscUtils.lerp(
                                    start.positions[i],
                                    end.positions[i],
                                    progress);
                    colors[i] =
                            GammaEvaluator.evaluate(progress, startColors[i], endColors[i]);
                    i++;
                }
                // Pad the remaining stops with the last interpolated stop.
                for (int j = startColors.length; j < positions.length; j++) {
                    // Example: output sized for 4 stops and a keyframe with 3 stops leaves slot 3
                    // holding a copy of slot 2.
                    positions[j] = positions[startColors.length - 1];
                    colors[j] = colors[startColors.length - 1];
                }
                return result;
            case 1:
                // Plain point interpolation uses the same progress on both axes.
                return interpolatePoint(keyframe, progress, progress);
            default:
                // Scale keyframes need both ends, or this throws. The x and y scales are
                // interpolated linearly and written into the shared ScaleXY.
                if (startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                ScaleXY startScale = (ScaleXY) startValue;
                ScaleXY endScale = (ScaleXY) keyframe.endValue;
                ScaleXY scale = (ScaleXY) output;
                float x = MiscUtils.lerp(startScale.getScaleX(), endScale.getScaleX(), progress);
                float y = MiscUtils.lerp(startScale.getScaleY(), endScale.getScaleY(), progress);
                scale.set(x, y);
                return scale;
        }
    }

    @Override // app.animation2.KeyframeAnimation
    public final Object getSplitValue(
            Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        // Only points support separate x and y progress. Other types fall through to the base
        // method, which throws UnsupportedOperationException.
        switch (this.type) {
            case 1:
                return interpolatePoint(keyframe, xProgress, yProgress);
            default:
                break;
        }
        super.getSplitValue(keyframe, linearProgress, xProgress, yProgress);
        throw null;
    }

    /**
     * Start (0,0), end (10,20), x progress 0.5 and y progress 0.25 give (5,5). A missing end
     * throws.
     */
    public final PointF interpolatePoint(
            Keyframe keyframe, float xProgress, float yProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF start = (PointF) keyframe.startValue;
        PointF end = (PointF) keyframe.endValue;
        PointF point = (PointF) this.output;
        point.set(
                MiscUtils.lerp(start.x, end.x, xProgress),
                MiscUtils.lerp(start.y, end.y, yProgress));
        return point;
    }
}
