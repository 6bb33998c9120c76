package app.quiz.sync;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Event that ends the wrapped {@link IsCustomRateUsQuizEnabled} interaction.
 */
public final class DragStartEvent implements Interaction {

    /**
     * Carries the interaction it ends, which BatchCollector kind 1 removes.
     */
    public final IsCustomRateUsQuizEnabled dragStart;

    public DragStartEvent(IsCustomRateUsQuizEnabled dragStart) {
        this.dragStart = dragStart;
    }
}
