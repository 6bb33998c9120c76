package animation;

import android.graphics.PointF;

import java.util.Collections;

import com.airbnb.lottie.value.Keyframe;

import app.animation2.AnimationListener;
import app.animation2.FloatAnimation;
import app.animation2.KeyframeAnimation;

/**
 * A position whose x and y run on their own float animations. It has no keyframes of its own:
 * progress goes to both axes, and the value is one shared point made from their two values.
 */
public final class SplitDimensionPathAnimation extends KeyframeAnimation<PointF> {
    public final FloatAnimation xAnimation;
    public final FloatAnimation yAnimation;
    public final PointF point = new PointF();

    public SplitDimensionPathAnimation(FloatAnimation xAnimation, FloatAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(this.progress);
    }

    @Override
    public final void setProgress(float progress) {
        this.xAnimation.setProgress(progress);
        this.yAnimation.setProgress(progress);
        this.point.set(this.xAnimation.getValue(), this.yAnimation.getValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final PointF getValue() {
        return this.point;
    }

    @Override
    public final PointF getPathPoint(Keyframe keyframe, float progress) {
        return this.point;
    }
}
