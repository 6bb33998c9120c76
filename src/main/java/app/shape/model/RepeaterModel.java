package app.shape.model;

import app.anim.keyframes.BezierKeyframeList;
import app.anim.keyframes.KeyframeSource;

import app.net.form.RepeaterContent;
import app.net.form.ShapeContent;

import app.tasks.ObserveUnitsCoroutine;

import hz.GetLaunchCountForReviewUseCase;

/**
 * Repeater described only by a position keyframe list; each createContent call builds a new
 * RepeaterContent.
 */
public final class RepeaterModel implements ContentModel {
    public final KeyframeSource position;

    public RepeaterModel(String str, BezierKeyframeList position) {
        this.position = position;
    }

    @Override
    public final ShapeContent createContent(ObserveUnitsCoroutine observeUnitsCoroutine, yy.a composition, GetLaunchCountForReviewUseCase getLaunchCountForReviewUseCase) {
        return new RepeaterContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
    }
}
