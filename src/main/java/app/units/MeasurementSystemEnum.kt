package app.units

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The measurement system as the registration API sends it in personal details; the names are the wire values. */
@Serializable
enum class MeasurementSystemEnum {
    METRIC,
    IMPERIAL,
}
