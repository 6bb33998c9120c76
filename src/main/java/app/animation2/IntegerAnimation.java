/*
 * Animates integer values by blending a keyframe's start and end ints with Lottie's GammaEvaluator
 * after clamping progress to the range 0 to 1.
 */
package app.animation2;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.GammaEvaluator;

import com.airbnb.lottie.utils.MiscUtils;

public final class IntegerAnimation extends SingleTypeAnimation<Integer> {
    public IntegerAnimation(List keyframes) {
        super(keyframes);
    }

    @Override // app.animation2.KeyframeAnimation
    public final Integer getPathPoint(Keyframe keyframe, float progress) {
        return interpolateInteger(keyframe, progress);
    }

    /**
     * Both ends must be present, or this throws.
     */
    public final int interpolateInteger(Keyframe keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // Clamping holds an overshooting easing curve, such as progress 1.2, at the end value.
        float clamped = MiscUtils.clamp(progress, 0.0f, 1.0f);
        return GammaEvaluator.evaluate(clamped, ((Integer) keyframe.startValue).intValue(), ((Integer) keyframe.endValue).intValue());
    }
}
