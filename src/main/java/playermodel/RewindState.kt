package playermodel

/** A rewind on the player's slider: it runs at a position, or it finished (RewindStateHandler keeps the controls up meanwhile). */
sealed interface RewindState

/** The slider is being dragged; [position] is the playback position it points at, in milliseconds. */
data class RewindStarted(val position: Long) : RewindState

object RewindFinished : RewindState
