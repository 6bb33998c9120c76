/*
 * Holds one start frame, keyframe lists for the start and end values and a hold flag as immutable
 * data with no behaviour of its own.
 */
package app.shape.model;

import app.anim.keyframes.TypedKeyframeList;

public final class KeyframeModel {
    public final int startFrame;
    public final TypedKeyframeList startValue;
    public final TypedKeyframeList endValue;
    public final boolean hold;

    public KeyframeModel(int startFrame, TypedKeyframeList startValue, TypedKeyframeList endValue, boolean hold) {
        this.startFrame = startFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.hold = hold;
    }
}
