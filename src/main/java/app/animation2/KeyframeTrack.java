/*
 * Holds a keyframe list's current keyframe, its progress bounds and a same-progress check.
 */
package app.animation2;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframeTrack {
    boolean advance(float f);

    Keyframe getCurrentKeyframe();

    float getEndProgress();

    float getStartProgress();

    boolean isEmpty();

    boolean isSameProgress(float f);
}
