/*
 * Holds the settings of a dashed stroke, namely its keyframed color, opacity, width and offset
 * together with cap, join, miter limit, dash list and hidden flag. When a layer needs drawable
 * content, the model hands itself to a new DashedStrokeContent.
 */
package app.shape.model;

import app.anim.keyframes.BezierKeyframeList;
import app.anim.keyframes.TypedKeyframeList;

import app.net.form.DashedStrokeContent;
import com.airbnb.lottie.animation.content.Content;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class DashedStrokeModel implements ContentModel {
    public final int type;
    public final TypedKeyframeList color;
    public final TypedKeyframeList opacity;
    public final TypedKeyframeList width;
    public final TypedKeyframeList offset;
    public final BezierKeyframeList widthModel;
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final List dashes;
    public final BezierKeyframeList offsetModel;
    public final boolean hidden;

    /**
     * The leading string is not stored; the remaining twelve arguments map one to one onto the
     * fields in the same order.
     */
    public DashedStrokeModel(String str, int type, TypedKeyframeList color, TypedKeyframeList opacity, TypedKeyframeList width, TypedKeyframeList offset, BezierKeyframeList widthModel, int lineCap, int lineJoin, float miterLimit, ArrayList dashes, BezierKeyframeList offsetModel, boolean hidden) {
        this.type = type;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.offset = offset;
        this.widthModel = widthModel;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        // The dash list is kept by reference, so any changes the caller makes to it afterwards
        // show through this model.
        this.dashes = dashes;
        this.offsetModel = offsetModel;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // The composition argument is dropped; the content receives only the drawable, the layer
        // and this model.
        return new DashedStrokeContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }
}
