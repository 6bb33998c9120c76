/*
 * Wraps a VolumeValue as a MeasurementUnit, which MeasureFormatter shows in ml, l, oz or gal.
 */
package measure

import volumes.VolumeValue

data class Volume(val value: VolumeValue) : MeasurementUnit
