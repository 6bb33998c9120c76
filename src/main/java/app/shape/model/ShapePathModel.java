/*
 * Holds a named, indexed keyframed shape with a hidden flag and builds a ShapePathContent for a
 * layer.
 */
package app.shape.model;

import app.anim.keyframes.TypedKeyframeList;

import com.airbnb.lottie.animation.content.Content;
import app.net.form.ShapePathContent;

import g5.CoachLayout;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapePathModel implements ContentModel {
    public final String name;
    public final int index;
    public final TypedKeyframeList shape;
    public final boolean hidden;

    /**
     * Both the name and the index are kept, and both appear in the text form.
     */
    public ShapePathModel(String name, int index, TypedKeyframeList shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        return new ShapePathContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        // CoachLayout.appendIntAndChar receives the builder, the index and a closing brace to
        // finish the text.
        return CoachLayout.appendIntAndChar(sb, this.index, '}');
    }
}
