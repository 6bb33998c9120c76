/*
 * Keyframe animation base that passes its keyframes straight to KeyframeAnimation.
 */
package app.animation2;

import java.util.List;

public abstract class SingleTypeAnimation<T> extends KeyframeAnimation<T> {
    public SingleTypeAnimation(List keyframes) {
        super(keyframes);
    }
}
