package app.quiz.sync;

/**
 * Event that ends the wrapped {@link IsCustomRateUsQuizEnabled} interaction.
 */
public final class DragStartEvent implements InteractionEvent {

    /**
     * Carries the interaction it ends, which BatchCollector kind 1 removes.
     */
    public final IsCustomRateUsQuizEnabled dragStart;

    public DragStartEvent(IsCustomRateUsQuizEnabled dragStart) {
        this.dragStart = dragStart;
    }
}
