/*
 * Tracks which of several keyframes covers the current progress and switches keyframes as progress
 * moves. It also remembers the last keyframe and progress seen, so the animation can reuse its
 * cached value.
 */
package app.animation2;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public final class MultiKeyframeTrack implements KeyframeTrack {
    public final List keyframes;
    public Keyframe keyframe;
    /**
     * Keyframe and progress recorded at the last isSameProgress call; -1 means no call yet.
     */
    public Keyframe currentKeyframe = null;
    public float cachedProgress = -1.0f;

    public MultiKeyframeTrack(List keyframes) {
        this.keyframes = keyframes;
        this.keyframe = findKeyframe(0.0f);
    }

    /**
     * Progress at or after the last keyframe's start returns that keyframe. Otherwise the middle
     * keyframes are scanned from the end, skipping the current one, and the first keyframe is the
     * fallback. Example: starts 0, 0.5 and 0.8 with progress 0.6 return the middle keyframe.
     */
    public final Keyframe findKeyframe(float progress) {
        List keyframes = this.keyframes;
        Keyframe lastKeyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
        if (progress >= lastKeyframe.getStartProgress()) {
            return lastKeyframe;
        }
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            Keyframe candidate = (Keyframe) keyframes.get(i);
            if (this.keyframe != candidate && progress >= candidate.getStartProgress() && progress < candidate.getEndProgress()) {
                return candidate;
            }
        }
        return (Keyframe) keyframes.get(0);
    }

    @Override
    public boolean advance(float progress) {
        Keyframe keyframe = this.keyframe;
        // Staying inside the current keyframe reports a change only if that keyframe is not
        // static. Leaving it always reports one.
        if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
            return !this.keyframe.isStatic();
        }
        this.keyframe = findKeyframe(progress);
        return true;
    }

    @Override
    public float getEndProgress() {
        List keyframes = this.keyframes;
        return ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
    }

    @Override
    public float getStartProgress() {
        return ((Keyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isSameProgress(float progress) {
        if (this.currentKeyframe == this.keyframe && this.cachedProgress == progress) {
            return true;
        }
        this.currentKeyframe = this.keyframe;
        this.cachedProgress = progress;
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return this.keyframe;
    }
}
