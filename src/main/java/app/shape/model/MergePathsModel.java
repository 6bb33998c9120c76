/*
 * Holds a merge mode and a hidden flag, and yields a MergePathsContent only when the drawable
 * allows merge paths, returning null otherwise.
 */
package app.shape.model;

import app.net.form.MergePathsContent;
import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import g5.CoachLayout;

public final class MergePathsModel implements ContentModel {
    public final int mode;
    public final boolean hidden;

    public MergePathsModel(String str, int mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // With mergePathsEnabled false the method passes a message to lz.b_2.b and returns null,
        // so callers must accept a model that produces no content.
        if (observeUnitsCoroutine.mergePathsEnabled) {
            return new MergePathsContent(this);
        }
        lz.b_2.b("Animation contains merge paths but they are disabled.");
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MergePaths{mode=");
        // CoachLayout.modeToString turns the mode int into text.
        sb.append(CoachLayout.modeToString(this.mode));
        sb.append("}");
        return sb.toString();
    }
}
