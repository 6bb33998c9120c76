package app.quiz.sync;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Event that ends the wrapped {@link ColorModel} interaction.
 */
public final class ContentWrapperEvent implements Interaction {

    /**
     * Removed from BatchCollector's list in its default kind.
     */
    public final ColorModel content;

    public ContentWrapperEvent(ColorModel content) {
        this.content = content;
    }
}
