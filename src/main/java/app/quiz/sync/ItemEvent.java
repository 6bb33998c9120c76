package app.quiz.sync;

/**
 * Event that ends the wrapped {@link ColorModel} interaction.
 */
public final class ItemEvent implements InteractionEvent {

    /**
     * Removed from BatchCollector's list in its default kind.
     */
    public final ColorModel item;

    public ItemEvent(ColorModel item) {
        this.item = item;
    }
}
