package app.quiz.sync;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Event that wraps a {@link GetLaunchCountForReviewUseCase}.
 */
public final class SourceWrapper implements Interaction {

    /**
     * The wrapped source is final and fixed at construction.
     */
    public final GetLaunchCountForReviewUseCase source;

    public SourceWrapper(GetLaunchCountForReviewUseCase source) {
        this.source = source;
    }
}
