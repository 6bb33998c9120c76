package player

import playstate.ExercisePreview
import workout.TimeCode

/** The time code being played and its index among the workout's time codes. */
data class ExerciseInfo(override val exercise: TimeCode, val index: Int) : ExercisePreview {
    /** The time code being played, under the name the event mappers read. */
    val timeCode: TimeCode get() = exercise
}

/** The time code that follows the one being played (WorkoutPlayViewModel's next-exercise state). */
data class TimeCodeError(val next: TimeCode)

/** No time code follows the one being played. */
object NoError

/** The workout's play info is loaded: the video to play. */
data class LoadedVideoUrl(val url: String)
