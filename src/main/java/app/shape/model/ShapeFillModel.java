/*
 * Holds a solid fill's enabled flag, path fill rule, keyframed color and opacity and hidden flag,
 * and builds a ShapeFillContent for a layer.
 */
package app.shape.model;

import android.graphics.Path;

import app.anim.keyframes.TypedKeyframeList;

import com.airbnb.lottie.animation.content.Content;
import app.net.form.ShapeFillContent;

import app.common3.BooleanHashing;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeFillModel implements ContentModel {
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final TypedKeyframeList color;
    public final TypedKeyframeList opacity;
    public final boolean hidden;

    /**
     * The leading string is not stored.
     */
    public ShapeFillModel(String str, boolean fillEnabled, Path.FillType fillType, TypedKeyframeList color, TypedKeyframeList opacity, boolean hidden) {
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        return new ShapeFillContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }

    public final String toString() {
        // The text carries only fillEnabled, because the color label has no value after it;
        // BooleanHashing.appendBooleanAndChar is given the builder, the flag and a closing brace.
        return BooleanHashing.appendBooleanAndChar(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
