/*
 * Holds an ellipse's keyframed position and size with reversed and hidden flags, and builds an
 * EllipseContent from them for a layer.
 */
package app.shape.model;

import app.anim.keyframes.KeyframeSource;
import app.anim.keyframes.TypedKeyframeList;

import app.net.form.EllipseContent;
import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class EllipseModel implements ContentModel {
    public final KeyframeSource position;
    public final TypedKeyframeList size;
    public final boolean reversed;
    public final boolean hidden;

    /**
     * The leading string is not stored.
     */
    public EllipseModel(String str, KeyframeSource position, TypedKeyframeList size, boolean reversed, boolean hidden) {
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // The composition is not passed on; EllipseContent gets only the drawable, the layer and
        // this model.
        return new EllipseContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }
}
