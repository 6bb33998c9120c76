package app.shape.model;

import com.airbnb.lottie.animation.content.Content;

import app.tasks.ObserveUnitsCoroutine;

import hz.GetLaunchCountForReviewUseCase;

/**
 * Turns a shape model into drawable content; implementations may return null.
 */
public interface ContentModel {
    Content createContent(ObserveUnitsCoroutine observeUnitsCoroutine, yy.a composition, GetLaunchCountForReviewUseCase getLaunchCountForReviewUseCase);
}
