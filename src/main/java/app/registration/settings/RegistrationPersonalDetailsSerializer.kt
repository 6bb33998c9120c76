// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.registration.settings

import app.units.MeasurementSystemEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Maps RegistrationPersonalDetailsApiModel to five optional elements. age is an int, height and
 * both weights are floats, and measurementSystem goes through the model's companion array entry at
 * index 4.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object RegistrationPersonalDetailsSerializer : GeneratedSerializer<RegistrationPersonalDetailsApiModel> {
    /**
     * Element names are the wire keys, and their order fixes the indices 0 to 4. Only index 4
     * comes from the companion array, so that array's entry 4 must serialize
     * MeasurementSystemEnum.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "app.sylalio.feature.registration.network.model.RegistrationPersonalDetailsApiModel",
    ) {
        element("age", Int.serializer().nullable.descriptor)
        element("height", Float.serializer().nullable.descriptor)
        element("currentWeight", Float.serializer().nullable.descriptor)
        element("targetWeight", Float.serializer().nullable.descriptor)
        element("measurementSystem", RegistrationPersonalDetailsApiModel.serializers[4].descriptor.nullable)
    }

    /**
     * Same order as the descriptor. The cast on entry 4 is unchecked and only restores the element
     * type so that nullable can be applied.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Float.serializer().nullable,
        Float.serializer().nullable,
        Float.serializer().nullable,
        (RegistrationPersonalDetailsApiModel.serializers[4] as KSerializer<MeasurementSystemEnum>).nullable,
    )

    override fun deserialize(decoder: Decoder): RegistrationPersonalDetailsApiModel =
        decoder.decodeStructure(descriptor) {
            // Bits are age 1, height 2, currentWeight 4, targetWeight 8, measurementSystem 16. All
            // five give 31, and age plus targetWeight alone give 9.
            var seen0 = 0
            var local0: Int? = null
            var local1: Float? = null
            var local2: Float? = null
            var local3: Float? = null
            var local4: MeasurementSystemEnum? = null

            loop@ while (true) {
                // Keys come in input order until DECODE_DONE. Any index that is not 0 to 4 throws
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The previous value is passed back for a repeated key, and the last
                        // result is kept. An explicit null is stored and still counts as seen.
                        local0 = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
                        seen0 = seen0 or (1)
                    }
                    1 -> {
                        // height and the two weights share Float.serializer(), so the three differ
                        // only by element index.
                        local1 = decodeNullableSerializableElement(descriptor, 1, Float.serializer(), local1)
                        seen0 = seen0 or (2)
                    }
                    2 -> {
                        local2 = decodeNullableSerializableElement(descriptor, 2, Float.serializer(), local2)
                        seen0 = seen0 or (4)
                    }
                    3 -> {
                        local3 = decodeNullableSerializableElement(descriptor, 3, Float.serializer(), local3)
                        seen0 = seen0 or (8)
                    }
                    4 -> {
                        // The cast is unchecked; it restores the enum type that the array's
                        // KSerializer<*> element type hides.
                        local4 = decodeNullableSerializableElement(descriptor, 4, RegistrationPersonalDetailsApiModel.serializers[4] as KSerializer<MeasurementSystemEnum>, local4)
                        seen0 = seen0 or (16)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The values and the presence bitmask go together to the model's constructor.
            RegistrationPersonalDetailsApiModel(seen0, local0, local1, local2, local3, local4)
        }

    override fun serialize(encoder: Encoder, obj: RegistrationPersonalDetailsApiModel) {
        // Writes all five elements in index order every time, passing nulls to the nullable
        // encoder.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, Int.serializer(), obj.age)
            encodeNullableSerializableElement(descriptor, 1, Float.serializer(), obj.height)
            encodeNullableSerializableElement(descriptor, 2, Float.serializer(), obj.currentWeight)
            encodeNullableSerializableElement(descriptor, 3, Float.serializer(), obj.targetWeight)
            encodeNullableSerializableElement(descriptor, 4, RegistrationPersonalDetailsApiModel.serializers[4] as KSerializer<MeasurementSystemEnum>, obj.measurementSystem)
        }
    }

    /**
     * No type parameters, so there is nothing to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
