/*
 * Keeps a single keyframed value, passed in as a BezierKeyframeList and stored under the
 * KeyframeSource type, and builds a RepeaterContent from it for a layer.
 */
package app.shape.model;

import app.anim.keyframes.BezierKeyframeList;
import app.anim.keyframes.KeyframeSource;

import app.net.form.RepeaterContent;
import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class RepeaterModel implements ContentModel {
    public final KeyframeSource position;

    /**
     * The leading string is not stored.
     */
    public RepeaterModel(String str, BezierKeyframeList position) {
        this.position = position;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // The composition is not passed on; the content gets only the drawable, the layer and this
        // model.
        return new RepeaterContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }
}
