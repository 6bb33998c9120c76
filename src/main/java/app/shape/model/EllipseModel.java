package app.shape.model;

import app.anim.keyframes.KeyframeSource;
import app.anim.keyframes.TypedKeyframeList;

import app.net.form.EllipseContent;
import app.net.form.ShapeContent;

import app.tasks.ObserveUnitsCoroutine;

import hz.GetLaunchCountForReviewUseCase;

/**
 * Ellipse shape described by position and size keyframes, plus reversed and hidden flags.
 */
public final class EllipseModel implements ContentModel {
    public final KeyframeSource position;
    public final TypedKeyframeList size;
    public final boolean reversed;
    public final boolean hidden;

    public EllipseModel(String str, KeyframeSource position, TypedKeyframeList size, boolean reversed, boolean hidden) {
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent createContent(ObserveUnitsCoroutine observeUnitsCoroutine, yy.a composition, GetLaunchCountForReviewUseCase getLaunchCountForReviewUseCase) {
        return new EllipseContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }
}
