/*
 * Animates integers by linear interpolation between a keyframe's start and end ints.
 */
package app.animation2;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public final class RoundedIntegerAnimation extends SingleTypeAnimation<Integer> {
    public RoundedIntegerAnimation(List keyframes) {
        super(keyframes);
    }

    @Override // app.animation2.KeyframeAnimation
    public final Integer getPathPoint(Keyframe keyframe, float progress) {
        return interpolateRoundedInteger(keyframe, progress);
    }

    public final int interpolateRoundedInteger(Keyframe keyframe, float progress) {
        Object startValue = keyframe.startValue;
        if (startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int start = keyframe.getStartValueInt();
        int end = keyframe.getEndValueInt();
        // The cast truncates toward zero: 0 to 10 at progress 0.55 gives 5, and 10 to 0 gives 4.
        // Progress is not clamped.
        return (int) ((progress * (end - start)) + start);
    }
}
