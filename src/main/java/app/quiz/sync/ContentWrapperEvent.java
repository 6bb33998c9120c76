package app.quiz.sync;

/**
 * Event that ends the wrapped {@link ColorModel} interaction.
 */
public final class ContentWrapperEvent implements InteractionEvent {

    /**
     * Removed from BatchCollector's list in its default kind.
     */
    public final ColorModel content;

    public ContentWrapperEvent(ColorModel content) {
        this.content = content;
    }
}
