/*
 * Serializable network model for a workout's playback: its video URL, total duration in
 * milliseconds, and time codes, which may be null.
 */
package playinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.sylalio.feature.workout.network.api.model.playinfo.WorkoutPlayInfoApiModel")
class WorkoutPlayInfoApiModel(
    val id: String,
    val durationInMilliseconds: Long,
    val timeCodes: List<TimeCodeApiModel>?,
    val videoUrl: String,
)
