package app.animation2;

import android.graphics.PointF;

import java.util.List;

import keyframe.Keyframe;

import util.Flags;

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
        if (keyframe.cachedIntStart == 784923401) {
            keyframe.cachedIntStart =
                    ((Integer) startValue).intValue();
        }
        int start = keyframe.cachedIntStart;
        if (keyframe.cachedIntEnd == 784923401) {
            keyframe.cachedIntEnd = ((Integer) keyframe.endValue).intValue();
        }
        int end = keyframe.cachedIntEnd;
        PointF pointF = Flags.defaultPoint;
        return (int) ((progress * (end - start)) + start);
    }
}
