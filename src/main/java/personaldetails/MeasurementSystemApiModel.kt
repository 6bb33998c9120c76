package personaldetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The measurement system as the plan network API sends it in personal details; the names are the wire values. */
@Serializable
@SerialName("app.sylalio.feature.plan.network.model.personaldetails.MeasurementSystemApiModel")
enum class MeasurementSystemApiModel { METRIC, IMPERIAL }
