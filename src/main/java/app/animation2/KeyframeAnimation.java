/*
 * Base of the keyframe animations: it picks a track for the keyframe list, clamps incoming
 * progress to the track's range, and turns progress into a value through the subclass's
 * getPathPoint or getSplitValue. setProgress moves the track and notifies listeners only when the
 * track reports a possible change. getValue asks the track whether linear progress is unchanged
 * and, if so, returns the cached value. Progress, the track and the cache are shared, so getValue
 * reflects only what the last setProgress stored.
 */
package app.animation2;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

import track.EmptyKeyframeTrack;

public abstract class KeyframeAnimation<T> {
    /**
     * Last value built by getValue, returned while the track reports the same linear progress.
     */
    public Object cachedValue;
    public float endProgress;
    public boolean frozen;
    public final KeyframeTrack keyframeTrack;
    public final ArrayList listeners;
    public float progress;
    public float startProgress;

    public KeyframeAnimation(List list) {
        KeyframeTrack track;
        this.listeners = new ArrayList(1);
        this.frozen = false;
        this.progress = 0.0f;
        this.cachedValue = null;
        // -1 marks the start and end bounds as not yet read from the track; setProgress fills them
        // on first use.
        this.startProgress = -1.0f;
        this.endProgress = -1.0f;
        // Empty, single and multiple keyframe lists each get their own track type.
        if (list.isEmpty()) {
            track = new EmptyKeyframeTrack();
        } else if (list.size() == 1) {
            track = new SingleKeyframeTrack(list);
        } else {
            track = new MultiKeyframeTrack(list);
        }
        this.keyframeTrack = track;
    }

    public final void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public final float getInterpolatedProgress() {
        Keyframe currentKeyframe = this.keyframeTrack.getCurrentKeyframe();
        if (currentKeyframe == null || currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /**
     * Fraction of the way through the current keyframe: progress 0.3 in a keyframe spanning 0.2 to
     * 0.4 gives 0.5. Frozen animations and static keyframes give 0.
     */
    public final float getLinearProgress() {
        if (this.frozen) {
            return 0.0f;
        }
        Keyframe currentKeyframe = this.keyframeTrack.getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public abstract T getPathPoint(Keyframe keyframe, float f);

    public T getValue() {
        float linearProgress = getLinearProgress();
        KeyframeTrack keyframeTrack = this.keyframeTrack;
        // isSameProgress also records this progress, so the next call with the same value hits the
        // cache.
        if (keyframeTrack.isSameProgress(linearProgress)) {
            return (T) this.cachedValue;
        }
        Keyframe currentKeyframe = keyframeTrack.getCurrentKeyframe();
        TimeInterpolator xInterpolator = currentKeyframe.xInterpolator;
        TimeInterpolator yInterpolator;
        T value;
        // When both separate x and y easing curves exist, the value comes from getSplitValue.
        // Otherwise one eased progress drives getPathPoint.
        if (xInterpolator != null && (yInterpolator = currentKeyframe.yInterpolator) != null) {
            value = getSplitValue(currentKeyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
        } else {
            value = getPathPoint(currentKeyframe, getInterpolatedProgress());
        }
        this.cachedValue = value;
        return value;
    }

    public void setProgress(float f) {
        KeyframeTrack keyframeTrack = this.keyframeTrack;
        if (keyframeTrack.isEmpty()) {
            return;
        }
        if (this.startProgress == -1.0f) {
            this.startProgress = keyframeTrack.getStartProgress();
        }
        float start = this.startProgress;
        // Progress outside the track's range is clamped: with bounds 0.1 and 0.9, input 0.05
        // becomes 0.1 and 1.2 becomes 0.9.
        if (f < start) {
            if (start == -1.0f) {
                this.startProgress = keyframeTrack.getStartProgress();
            }
            f = this.startProgress;
        } else {
            if (this.endProgress == -1.0f) {
                this.endProgress = keyframeTrack.getEndProgress();
            }
            float end = this.endProgress;
            if (f > end) {
                if (end == -1.0f) {
                    this.endProgress = keyframeTrack.getEndProgress();
                }
                f = this.endProgress;
            }
        }
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Listeners hear about the change only when advance reports that the value can differ.
        if (keyframeTrack.advance(f)) {
            for (int i = 0; i < this.listeners.size(); i++) {
                ((AnimationListener) this.listeners.get(i)).onValueChanged();
            }
        }
    }

    public T getSplitValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
