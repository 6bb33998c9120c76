package app.animation2;

import java.util.List;

import keyframe.Keyframe;

import app.sylalio.ui.BillingComposablesKt;

import util.Flags;

public final class IntegerAnimation extends SingleTypeAnimation<Integer> {
    public IntegerAnimation(List keyframes) {
        super(keyframes);
    }

    @Override // app.animation2.KeyframeAnimation
    public final Integer getPathPoint(Keyframe keyframe, float progress) {
        return interpolateInteger(keyframe, progress);
    }

    /**
     * Both endpoints are required. Progress is clamped to [0, 1] before the two integers go to
     * interpolateColor, so eased overshoot is cut off.
     */
    public final int interpolateInteger(Keyframe keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        float clamped = Flags.clamp(progress, 0.0f, 1.0f);
        return BillingComposablesKt.interpolateColor(((Integer) keyframe.startValue).intValue(), clamped, ((Integer) keyframe.endValue).intValue());
    }
}
