package timecode

import app.video.model.TimeCodeInputType
import app.workout.play.TimeCodeType

/** A stored time code's type as the player's time codes name it (app.flow.replay.WorkoutRepository's load). */
fun TimeCodeInputType.toTimeCodeType(): TimeCodeType = when (this) {
    TimeCodeInputType.Preview -> TimeCodeType.Preview
    TimeCodeInputType.Exercise -> TimeCodeType.Exercise
    TimeCodeInputType.Rest -> TimeCodeType.Rest
    TimeCodeInputType.Unknown -> TimeCodeType.Unknown
}
