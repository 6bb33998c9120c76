@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package `in`

import kotlinx.serialization.builtins.serializer
import personaldetails.MeasurementSystemApiModel

/**
 * The profile's personal details as the backend's user/profile sends and takes them
 * (PersonalDetailsSerializer); height in centimetres, the weights in grams.
 */
class PersonalDetailsModel(
    val age: Int?,
    val height: Float?,
    val weightSettings: WeightSettings?,
    val measurementSystem: MeasurementSystemApiModel?,
) {
    /** Deserialization constructor: [seen] is the decoded-field mask; weightSettings (0x4) may be absent. */
    constructor(
        seen: Int,
        age: Int?,
        height: Float?,
        weightSettings: WeightSettings?,
        measurementSystem: MeasurementSystemApiModel?,
    ) : this(age, height, if (seen and 0x4 == 0) null else weightSettings, measurementSystem) {
        if (0xb != (seen and 0xb)) {
            kotlinx.serialization.internal.throwMissingFieldException(seen, 0xb, PersonalDetailsSerializer.descriptor)
        }
    }

    companion object {
        /** The fields' serializers by element index, as PersonalDetailsSerializer reads them (index 3: the measurement system's). */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<kotlinx.serialization.KSerializer<Any>> = arrayOf<kotlinx.serialization.KSerializer<*>>(
            Int.serializer(), Float.serializer(), WeightSettingsSerializer, MeasurementSystemApiModel.serializer(),
        ) as Array<kotlinx.serialization.KSerializer<Any>>
    }
}

/** The current and target weight in grams, as personal details carry them (WeightSettingsSerializer). */
class WeightSettings(
    val currentWeight: Float?,
    val targetWeight: Float?,
) {
    /** Deserialization constructor: both fields must have been decoded ([seen] 0x3). */
    constructor(seen: Int, currentWeight: Float?, targetWeight: Float?) : this(currentWeight, targetWeight) {
        if (0x3 != (seen and 0x3)) {
            kotlinx.serialization.internal.throwMissingFieldException(seen, 0x3, WeightSettingsSerializer.descriptor)
        }
    }
}
