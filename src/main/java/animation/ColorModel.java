package animation;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

import app.animation2.KeyframeAnimation;

/**
 * A text's document, which can't be blended: the keyframe's start value holds until the keyframe
 * ends, then its end value, where it has one.
 */
public final class ColorModel extends KeyframeAnimation<Object> {
    public ColorModel(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getPathPoint(Keyframe keyframe, float progress) {
        if (progress != 1.0f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
