package zendesk.ui.android.conversation.aidisclaimer

/**
 * AI disclaimer state
 * @param textColor The text color
 * @param imageColor The ai image color
 */
public data class AiDisclaimerState(
    internal val textColor: Int? = null,
    internal val imageColor: Int? = null,
) {
    /**
     * Creates a new builder instance with the values of the current instance.
     *
     * @return a new Builder instance initialized with the values of this instance.
     */
    public fun toBuilder(): Builder = Builder(this)

    /**
     * Builder class for [AiDisclaimerState].
     */
    public class Builder {
        // Defaults to both colors null until a setter is called.
        internal var state = AiDisclaimerState()

        // Seeds the builder from an existing state so toBuilder keeps values not set again.
        internal constructor(state: AiDisclaimerState) : this() {
            this.state = state
        }

        // Leaves any color not set afterwards as null in the built state.
        internal constructor()

        /**
         * @param textColor Set text color
         */
        public fun textColor(
            textColor: Int,
        ): Builder = apply { state = state.copy(textColor = textColor) }

        /**
         * @param imageColor Set AI icon color
         */
        public fun imageColor(
            imageColor: Int,
        ): Builder = apply { state = state.copy(imageColor = imageColor) }

        /**
         * Builds the [AiDisclaimerState] from the current builder state.
         */
        public fun build(): AiDisclaimerState = state
    }
}
