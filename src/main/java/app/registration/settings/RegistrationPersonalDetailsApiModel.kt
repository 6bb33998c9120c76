package app.registration.settings

import app.units.MeasurementSystemEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

/**
 * Personal details sent with a registration: age, height, current and target weight, and the
 * measurement system they are given in; each may be unknown. RegistrationPersonalDetailsSerializer
 * reads and writes it.
 */
@Serializable(with = RegistrationPersonalDetailsSerializer::class)
class RegistrationPersonalDetailsApiModel(
    val age: Int?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val measurementSystem: MeasurementSystemEnum?,
) {
    /** Used by the serializer; seen is the mask of the elements read. */
    constructor(seen: Int, age: Int?, height: Float?, currentWeight: Float?, targetWeight: Float?, measurementSystem: MeasurementSystemEnum?) :
        this(age, height, currentWeight, targetWeight, measurementSystem)

    companion object {
        /** Index i is element i's serializer; the serializer reads the measurement system's from here. */
        val serializers: Array<KSerializer<*>> = arrayOf(
            Int.serializer(), Float.serializer(), Float.serializer(), Float.serializer(), MeasurementSystemEnum.serializer(),
        )
    }
}
