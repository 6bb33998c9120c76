package app.quiz.sync;

/**
 * Event that wraps a {@link GetLaunchCountForReviewUseCase}.
 */
public final class SourceWrapper implements InteractionEvent {

    /**
     * The wrapped source is final and fixed at construction.
     */
    public final GetLaunchCountForReviewUseCase source;

    public SourceWrapper(GetLaunchCountForReviewUseCase source) {
        this.source = source;
    }
}
