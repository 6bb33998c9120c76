package playinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of a time code in a workout video; the server sends EXERCISE_PREVIEW, EXERCISE or REST.
 */
@Serializable
@SerialName("app.sylalio.feature.workout.network.api.model.playinfo.TimeCodeTypeApiModel")
enum class TimeCodeTypeEnum {
    @SerialName("EXERCISE_PREVIEW") Preview,
    @SerialName("EXERCISE") Exercise,
    @SerialName("REST") Rest,
    Unknown,
}
