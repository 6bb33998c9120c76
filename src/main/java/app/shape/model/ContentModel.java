package app.shape.model;

import app.net.form.ShapeContent;

import app.tasks.ObserveUnitsCoroutine;

import hz.GetLaunchCountForReviewUseCase;

/**
 * Turns a shape model into drawable content; implementations may return null.
 */
public interface ContentModel {
    ShapeContent createContent(ObserveUnitsCoroutine observeUnitsCoroutine, yy.a composition, GetLaunchCountForReviewUseCase getLaunchCountForReviewUseCase);
}
