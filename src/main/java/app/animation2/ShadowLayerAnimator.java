/*
 * Animates a drop shadow's color, opacity, angle, distance and blur from shadow data and applies
 * them to a paint. Each of the five animations is added to the container and reports back here.
 * Any change marks the shadow dirty and is forwarded to the outer listener. applyShadow rebuilds
 * the paint's shadow layer only after a change, and dirty starts true, so the first call always
 * applies it.
 */
package app.animation2;

import android.graphics.Color;

import app.graphics.PorterDuffPaint;

import layer.AnimationContainer;

import app.anim.keyframes.BezierKeyframeList;
import app.anim.keyframes.TypedKeyframeList;

import shadow.ShadowData;

public final class ShadowLayerAnimator implements AnimationListener {
    public final FloatAnimation angleAnimation;
    public final FloatAnimation blurAnimation;
    public final KeyframeAnimation colorAnimation;
    public boolean dirty = true;
    public final FloatAnimation distanceAnimation;
    public final AnimationListener listener;
    public final FloatAnimation opacityAnimation;

    public ShadowLayerAnimator(AnimationListener listener, AnimationContainer container, ShadowData shadowData) {
        this.listener = listener;
        this.colorAnimation = ((TypedKeyframeList) shadowData.color).createAnimatable();
        this.colorAnimation.addListener(this);
        container.addAnimation(this.colorAnimation);
        KeyframeAnimation opacity = ((BezierKeyframeList) shadowData.opacity).createAnimatable();
        this.opacityAnimation = (FloatAnimation) opacity;
        opacity.addListener(this);
        container.addAnimation(opacity);
        KeyframeAnimation angle = ((BezierKeyframeList) shadowData.angle).createAnimatable();
        this.angleAnimation = (FloatAnimation) angle;
        angle.addListener(this);
        container.addAnimation(angle);
        KeyframeAnimation distance = ((BezierKeyframeList) shadowData.distance).createAnimatable();
        this.distanceAnimation = (FloatAnimation) distance;
        distance.addListener(this);
        container.addAnimation(distance);
        KeyframeAnimation blur = ((BezierKeyframeList) shadowData.blurRadius).createAnimatable();
        this.blurAnimation = (FloatAnimation) blur;
        blur.addListener(this);
        container.addAnimation(blur);
    }

    @Override // app.animation2.AnimationListener
    public final void onValueChanged() {
        this.dirty = true;
        this.listener.onValueChanged();
    }

    /**
     * Reads all five current values in one pass. A call when nothing has changed leaves the paint
     * untouched.
     */
    public final void applyShadow(PorterDuffPaint porterDuffPaint) {
        if (this.dirty) {
            this.dirty = false;
            // The angle is taken in degrees and scaled by pi/180 to radians.
            double floatValue = ((Float) this.angleAnimation.getValue()).floatValue() * 0.017453292519943295d;
            float floatValue2 = ((Float) this.distanceAnimation.getValue()).floatValue();
            // Offsets are dx = sin(angle) * distance and dy = -cos(angle) * distance, since cos(a
            // + pi) = -cos(a). Angle 0 with distance 10 gives (0, -10), and angle 90 gives (10,
            // 0).
            float sin = ((float) Math.sin(floatValue)) * floatValue2;
            float cos = ((float) Math.cos(floatValue + 3.141592653589793d)) * floatValue2;
            int color = ((Integer) this.colorAnimation.getValue()).intValue();
            // Opacity is rounded into the alpha channel, and the color's own alpha is dropped.
            int argb = Color.argb(
                    Math.round(((Float) this.opacityAnimation.getValue()).floatValue()),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color));
            porterDuffPaint.setShadowLayer(
                    ((Float) this.blurAnimation.getValue()).floatValue(),
                    sin,
                    cos,
                    argb);
        }
    }
}
