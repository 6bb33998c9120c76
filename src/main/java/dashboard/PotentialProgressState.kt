package dashboard

/**
 * The 4Q progress bar's animation state: the step it shows ([animation], none before the first)
 * and whether the animation is skipped, the bar showing its end state at once.
 */
data class PotentialProgressState(
    val animation: PotentialProgressAnimation? = null,
    val skipAnimation: Boolean = false,
)
