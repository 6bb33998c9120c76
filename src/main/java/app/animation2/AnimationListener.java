/*
 * Callback that keyframe animations fire when their value may have changed.
 */
package app.animation2;

public interface AnimationListener {
    void onValueChanged();
}
