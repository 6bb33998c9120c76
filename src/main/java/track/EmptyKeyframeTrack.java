package track;

import com.airbnb.lottie.value.Keyframe;

import app.animation2.KeyframeTrack;

/**
 * The track of an animation without keyframes: it never advances and has no current keyframe, so
 * KeyframeAnimation.setProgress leaves it alone.
 */
public final class EmptyKeyframeTrack implements KeyframeTrack {
    @Override
    public boolean advance(float progress) {
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("An empty track has no keyframe.");
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public float getStartProgress() {
        return 0.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isSameProgress(float progress) {
        return false;
    }
}
