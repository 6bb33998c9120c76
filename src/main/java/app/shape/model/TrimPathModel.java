/*
 * Holds a trim path's type, keyframed start, end and offset and its hidden flag, and builds a
 * TrimPathContent for a layer.
 */
package app.shape.model;

import app.anim.keyframes.BezierKeyframeList;

import com.airbnb.lottie.animation.content.Content;
import app.net.form.TrimPathContent;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.LottieDrawable;

public final class TrimPathModel implements ContentModel {
    public final int type;
    public final BezierKeyframeList start;
    public final BezierKeyframeList end;
    public final BezierKeyframeList offset;
    public final boolean hidden;

    /**
     * The leading string is not stored.
     */
    public TrimPathModel(String str, int type, BezierKeyframeList start, BezierKeyframeList end, BezierKeyframeList offset, boolean hidden) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // Only the layer and this model reach the content; both the drawable and the composition
        // are dropped.
        return new TrimPathContent(getLaunchCountForReviewUseCase, this);
    }

    public final String toString() {
        // The text relies on each keyframe list's own toString for the start, end and offset
        // values.
        StringBuilder sb = new StringBuilder("Trim Path: {start: ");
        sb.append(this.start);
        sb.append(", end: ");
        sb.append(this.end);
        sb.append(", offset: ");
        sb.append(this.offset);
        sb.append("}");
        return sb.toString();
    }
}
