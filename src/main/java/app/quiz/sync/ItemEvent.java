package app.quiz.sync;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Event that ends the wrapped {@link ColorModel} interaction.
 */
public final class ItemEvent implements Interaction {

    /**
     * Removed from BatchCollector's list in its default kind.
     */
    public final ColorModel item;

    public ItemEvent(ColorModel item) {
        this.item = item;
    }
}
