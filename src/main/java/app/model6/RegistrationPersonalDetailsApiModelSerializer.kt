/*
 * Encodes and decodes Metrics, imported as RegistrationPersonalDetailsApiModel, as five required
 * elements: an Int age, Float height, current weight and target weight, and a measurement system.
 * The numeric elements use the built-in Int and Float serializers directly, while the measurement
 * system uses entry 4 of the model companion's childSerializers array. deserialize reads elements
 * in any order into nullable locals, records each in a five-bit mask and throws unless all five
 * were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

import app.model6.Metrics as RegistrationPersonalDetailsApiModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.units.MeasurementSystemEnum as MeasurementSystem

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RegistrationPersonalDetailsApiModelSerializer : GeneratedSerializer<RegistrationPersonalDetailsApiModel> {
    /**
     * Element names fixed here are the keys that name-based formats read and write; the indices
     * must match those in both methods.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.RegistrationPersonalDetailsApiModel", this, 5).apply {
            addElement("age", false)
            addElement("height", false)
            addElement("currentWeight", false)
            addElement("targetWeight", false)
            addElement("measurementSystem", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 4 of the companion array is used; the four numeric slots get nullable
        // built-in serializers, keeping descriptor order.
        val serializers = RegistrationPersonalDetailsApiModel.childSerializers as Array<KSerializer<Any>>
        return arrayOf(
            Int.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            serializers[4].nullable,
        )
    }

    /**
     * Properties map to elements by position: count is age, scaleX height, scaleY currentWeight,
     * scaleZ targetWeight and style measurementSystem.
     */
    override fun serialize(encoder: Encoder, value: RegistrationPersonalDetailsApiModel) {
        val descriptor = descriptor

        val compositeOutput = encoder.beginStructure(descriptor)

        val serializers = RegistrationPersonalDetailsApiModel.childSerializers
        val companion = RegistrationPersonalDetailsApiModel.Companion
        // Numbers go through the nullable element path with no default check, so a null count is
        // passed to the encoder rather than omitted.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            0,
            Int.serializer(),
            value.count,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            1,
            Float.serializer(),
            value.scaleX,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            2,
            Float.serializer(),
            value.scaleY,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            3,
            Float.serializer(),
            value.scaleZ,
        )
        // The measurement system must use the same companion entry as deserialize so the value
        // round-trips.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            4,
            serializers[4],
            value.style,
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RegistrationPersonalDetailsApiModel {
        val descriptor = descriptor

        val cursor = decoder.beginStructure(descriptor)
        // Fetched once before the loop; only index 4 reads from it.
        val serializers = RegistrationPersonalDetailsApiModel.childSerializers
        cursor.decodeSequentially()

        var readAllFields = true
        var bitField = 0

        var age: Int? = null
        var height: Float? = null
        var currentWeight: Float? = null
        var targetWeight: Float? = null
        var measurementSystem: MeasurementSystem? = null

        // Elements arrive in any order; -1 ends the loop and an index of 5 or more throws
        // UnknownFieldException.
        loop@ while (readAllFields) {
            when (val index = cursor.decodeElementIndex(descriptor)) {
                -1 -> {
                    readAllFields = false
                }

                0 -> {
                    // An explicit null for age stores null yet sets bit 0x1, so a present null
                    // passes the required check.
                    age = cursor.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Int.serializer(),
                        age,
                    )
                    bitField = bitField or 0x1
                }

                1 -> {
                    height = cursor.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Float.serializer(),
                        height,
                    )
                    bitField = bitField or 0x2
                }

                2 -> {
                    currentWeight = cursor.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Float.serializer(),
                        currentWeight,
                    )
                    bitField = bitField or 0x4
                }

                3 -> {
                    targetWeight = cursor.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Float.serializer(),
                        targetWeight,
                    )
                    bitField = bitField or 0x8
                }

                4 -> {
                    // The companion entry's result is cast to MeasurementSystem?, whereas the
                    // built-in Int and Float serializers already return typed values.
                    measurementSystem = cursor.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        serializers[4],
                        measurementSystem,
                    ) as MeasurementSystem?
                    bitField = bitField or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the required check, so all elements have been consumed
        // when it runs.
        cursor.endStructure(descriptor)

        // All five elements are required
        if ((bitField and 0x1F) != 0x1F) {
            // Example: input missing targetWeight gives 0x17; 0x17 and 0x1F is 0x17, not 0x1F, so
            // targetWeight is reported missing.
            throwMissingFieldException(bitField, 0x1F, descriptor)
        }

        // bitField is exactly 0x1F here and precedes the five values in descriptor order.
        return RegistrationPersonalDetailsApiModel(
            bitField,
            age,
            height,
            currentWeight,
            targetWeight,
            measurementSystem,
        )
    }
}
