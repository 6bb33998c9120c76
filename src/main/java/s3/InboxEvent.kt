package s3

import app.workout.play.TimeCodeType
import playinfo.WorkoutPlayInfoApiModel
import workout.TimeCode
import workout.WorkoutPlayInfo

/** Maps a workout's play info as the backend sends it (fitness-plan/workout/{id}) to the player's model. */
object InboxEvent {
    /** Each time code ends one millisecond before the next one starts; the last ends with the video. */
    fun from(info: WorkoutPlayInfoApiModel): WorkoutPlayInfo {
        val codes = info.timeCodes.orEmpty()
        val timeCodes = codes.mapIndexed { index, code ->
            val end = codes.getOrNull(index + 1)?.let { it.timePointInMilliseconds - 1 } ?: info.durationInMilliseconds
            TimeCode(code.name, TimeCodeType.valueOf(code.type.name), end, code.timePointInMilliseconds)
        }
        return WorkoutPlayInfo(info.durationInMilliseconds, info.id, timeCodes, info.videoUrl)
    }
}
