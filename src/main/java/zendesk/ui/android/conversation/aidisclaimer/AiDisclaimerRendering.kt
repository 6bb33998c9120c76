package zendesk.ui.android.conversation.aidisclaimer

/**
 * Rendering for the AiDisclaimer component.
 */
public class AiDisclaimerRendering internal constructor(builder: Builder) {

    /**
     * The state is captured once at construction, so later builder changes never reach an already
     * built rendering.
     */
    internal val state: AiDisclaimerState = builder.state

    public constructor() : this(Builder())

    /**
     * Converts this rendering to a builder.
     *
     * @return a new builder instance initialized with the values of this rendering.
     */
    public fun toBuilder(): Builder = Builder(this)

    /**
     * The builder class for [AiDisclaimerRendering]
     */
    public class Builder {
        // Starts with both colors null, the same default the no-argument public constructor
        // produces.
        internal var state = AiDisclaimerState()

        internal constructor()

        // Copies the rendering's state reference; the state is an immutable data class, so sharing
        // it is harmless.
        internal constructor(rendering: AiDisclaimerRendering = AiDisclaimerRendering()) : this() {
            state = rendering.state
        }

        /**
         * Builds the [AiDisclaimerRendering] from the current builder state.
         */
        public fun build(): AiDisclaimerRendering = AiDisclaimerRendering(this)

        /**
         * Updates the current [AiDisclaimerState] using the provided transform lambda and retains
         * the new state inside the current builder for future use.
         */
        public fun state(stateUpdate: AiDisclaimerState.() -> AiDisclaimerState): Builder =
            apply { this.state = stateUpdate(state) }
    }
}
