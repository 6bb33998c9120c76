package volumes

/**
 * An amount of volume in a metric or an imperial unit; measure.Volume wraps it as a measurement unit.
 */
interface VolumeValue {
    val amount: Float
}
