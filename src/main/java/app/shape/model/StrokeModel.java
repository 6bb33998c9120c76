/*
 * Holds a solid stroke's width, dash list, color, opacity, offset, cap, join, miter limit and
 * hidden flag, and builds a StrokeContent for a layer.
 */
package app.shape.model;

import app.anim.keyframes.BezierKeyframeList;
import app.anim.keyframes.TypedKeyframeList;

import com.airbnb.lottie.animation.content.Content;
import app.net.form.StrokeContent;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class StrokeModel implements ContentModel {
    public final BezierKeyframeList width;
    public final List dashes;
    public final TypedKeyframeList color;
    public final TypedKeyframeList opacity;
    public final BezierKeyframeList offsetModel;
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final boolean hidden;

    /**
     * The leading string is not stored. width and offsetModel are BezierKeyframeList while color
     * and opacity are TypedKeyframeList, and the dash list is kept by reference.
     */
    public StrokeModel(String str, BezierKeyframeList width, ArrayList dashes, TypedKeyframeList color, TypedKeyframeList opacity, BezierKeyframeList offsetModel, int lineCap, int lineJoin, float miterLimit, boolean hidden) {
        this.width = width;
        this.dashes = dashes;
        this.color = color;
        this.opacity = opacity;
        this.offsetModel = offsetModel;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // The composition is not passed on; the content gets only the drawable, the layer and this
        // model.
        return new StrokeContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }
}
