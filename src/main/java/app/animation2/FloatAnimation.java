/*
 * Produces float values for keyframe animations by linear interpolation between each keyframe's
 * start and end float.
 */
package app.animation2;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.MiscUtils;

public final class FloatAnimation extends SingleTypeAnimation<Float> {
    public FloatAnimation(List keyframes) {
        super(keyframes);
    }

    @Override // app.animation2.KeyframeAnimation
    public final Float getPathPoint(Keyframe keyframe, float progress) {
        return interpolateFloat(keyframe, progress);
    }

    /**
     * Reads the current value directly and skips the value cache in getValue, using the current
     * keyframe and its eased progress.
     */
    public final float getCurrentFloat() {
        return interpolateFloat(this.keyframeTrack.getCurrentKeyframe(), getInterpolatedProgress());
    }

    /**
     * Progress is not clamped: start 2 and end 6 give 3 at progress 0.25 and 8 at progress 1.5. A
     * missing start or end throws.
     */
    public static float interpolateFloat(Keyframe keyframe, float progress) {
        Object startValue = keyframe.startValue;
        if (startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), progress);
    }
}
