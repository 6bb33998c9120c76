package playstate

import player.PlayState
import workout.TimeCode

/** The workout is not finished yet. */
object CompletionIdle

/** The last time code ended and the workout is being sent as done. */
object CompletionSending

/** The finished workout was sent; [failed] when sending it failed. */
data class CompletionFinished(val failed: Boolean)

/** The exercise (time code) the player shows. */
interface ExercisePreview {
    val exercise: TimeCode
}

/** The player's state before the start countdown runs. */
val InitialPlayState = PlayState.Idle
