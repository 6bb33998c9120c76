package app.shape.model;

import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import hz.GetLaunchCountForReviewUseCase;

/**
 * Turns a shape model into drawable content; implementations may return null.
 */
public interface ContentModel {
    Content createContent(LottieDrawable observeUnitsCoroutine, yy.a composition, GetLaunchCountForReviewUseCase getLaunchCountForReviewUseCase);
}
