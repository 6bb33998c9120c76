/*
 * Track for a list holding one keyframe, which stays current for every progress.
 */
package app.animation2;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public final class SingleKeyframeTrack implements KeyframeTrack {
    public final Keyframe keyframe;
    public float cachedProgress = -1.0f;

    public SingleKeyframeTrack(List keyframes) {
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    /**
     * Progress is ignored. Any move reports a change unless the keyframe is static.
     */
    @Override
    public boolean advance(float progress) {
        return !this.keyframe.isStatic();
    }

    @Override
    public float getEndProgress() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public float getStartProgress() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Compares with the progress from the previous call, then records the new one.
     */
    @Override
    public boolean isSameProgress(float progress) {
        if (this.cachedProgress == progress) {
            return true;
        }
        this.cachedProgress = progress;
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return this.keyframe;
    }
}
