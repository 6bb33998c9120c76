/*
 * Holds a polystar's type, keyframed point count, position, rotation, inner and outer radius and
 * inner and outer roundness, plus hidden and reversed flags. It builds a PolystarContent from
 * these values for a layer.
 */
package app.shape.model;

import app.anim.keyframes.BezierKeyframeList;
import app.anim.keyframes.KeyframeSource;

import app.net.form.PolystarContent;
import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class PolystarModel implements ContentModel {
    public final int type;
    public final BezierKeyframeList points;
    public final KeyframeSource position;
    public final BezierKeyframeList rotation;
    public final BezierKeyframeList innerRadius;
    public final BezierKeyframeList outerRadius;
    public final BezierKeyframeList innerRoundness;
    public final BezierKeyframeList outerRoundness;
    public final boolean hidden;
    public final boolean reversed;

    /**
     * The leading string is not stored. Here hidden comes before reversed, the opposite of
     * EllipseModel, and since both are plain booleans, swapping them at a call site still
     * compiles.
     */
    public PolystarModel(String str, int type, BezierKeyframeList points, KeyframeSource position, BezierKeyframeList rotation, BezierKeyframeList innerRadius, BezierKeyframeList outerRadius, BezierKeyframeList innerRoundness, BezierKeyframeList outerRoundness, boolean hidden, boolean reversed) {
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // The composition is not passed on; the content gets only the drawable, the layer and this
        // model.
        return new PolystarContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }
}
