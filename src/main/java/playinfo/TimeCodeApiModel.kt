/*
 * Serializable network model for one named point in a workout's timeline, measured in
 * milliseconds.
 */
package playinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.sylalio.feature.workout.network.api.model.playinfo.TimeCodeApiModel")
class TimeCodeApiModel(
    val name: String,
    val type: TimeCodeTypeEnum = TimeCodeTypeEnum.Unknown,
    val timePointInMilliseconds: Long,
)
