/*
 * Holds a gradient fill's type, path fill rule, keyframed start and end points, color stops and
 * opacity, plus a hidden flag, and turns them into a GradientFillContent for a layer.
 */
package app.shape.model;

import android.graphics.Path;

import app.anim.keyframes.TypedKeyframeList;

import app.net.form.GradientFillContent;
import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class GradientFillModel implements ContentModel {
    public final int type;
    public final Path.FillType fillType;
    public final TypedKeyframeList startPoint;
    public final TypedKeyframeList endPoint;
    public final TypedKeyframeList colorStops;
    public final TypedKeyframeList opacity;
    public final boolean hidden;

    /**
     * The leading string is not stored; the other arguments fill the fields in order.
     */
    public GradientFillModel(String str, int type, Path.FillType fillType, TypedKeyframeList startPoint, TypedKeyframeList endPoint, TypedKeyframeList colorStops, TypedKeyframeList opacity, boolean hidden) {
        this.type = type;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colorStops = colorStops;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // Unlike most models here, this content also receives the composition, alongside the
        // drawable, the layer and this model.
        return new GradientFillContent(observeUnitsCoroutine, composition, getLaunchCountForReviewUseCase, this);
    }
}
