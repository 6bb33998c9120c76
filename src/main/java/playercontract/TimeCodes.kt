package playercontract

import playstate.ExercisePreview
import workout.TimeCode

/** The time code that follows the one being played (the view model's error state, as player.TimeCodeError). */
typealias NextTimeCode = player.TimeCodeError

/** No time code follows the one being played. */
typealias NoNextTimeCode = player.NoError

/** The time code being played and how far into it the player is, in milliseconds. */
data class TimeCodeProgress(override val exercise: TimeCode, val progressMillis: Long) : ExercisePreview
