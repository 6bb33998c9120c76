/*
 * Declares the single factory through which a shape model builds its Lottie Content for a given
 * drawable, composition and layer.
 */
package app.shape.model;

import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentModel {
    Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase);
}
