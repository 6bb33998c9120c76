package payload.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cycle and period lengths in days, as the backend's user/profile sends and takes them, and the
 * cycle's start day (yyyy-MM-dd), which the cycle update screen sends (null: unchanged).
 */
@Serializable
@SerialName("app.sylalio.feature.plan.network.model.cycle.CycleTrackingSettingsApiModel")
class CycleTrackingSettingsModel(
    val cycleDurationDays: Int?,
    val periodsDurationDays: Int?,
    val cycleStart: String? = null,
)

/** The serializer the profile's API models name for [CycleTrackingSettingsModel]. */
object CycleTrackingSettingsSerializer : KSerializer<CycleTrackingSettingsModel> by CycleTrackingSettingsModel.serializer()
