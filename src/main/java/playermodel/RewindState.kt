package playermodel

/** A rewind on the player's slider: it started, or it finished (RewindStateHandler keeps the controls up meanwhile). */
sealed interface RewindState

object RewindStarted : RewindState

object RewindFinished : RewindState
