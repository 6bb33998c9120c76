package volumes

/**
 * An amount of volume in a metric or an imperial unit; measure.Volume wraps it as a measurement unit.
 */
sealed interface VolumeValue {
    val amount: Float
}

/** A volume in fluid ounces. */
data class ImperialVolume(override val amount: Float) : VolumeValue

/** A volume in millilitres. */
data class MetricVolume(override val amount: Float) : VolumeValue
