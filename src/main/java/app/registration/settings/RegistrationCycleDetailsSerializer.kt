// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.registration.settings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Maps RegistrationCycleDetailsApiModel to three optional elements, a string and two ints. All
 * three are declared nullable in the descriptor and are encoded and decoded with the nullable
 * calls.
 */
@OptIn(InternalSerializationApi::class)
object RegistrationCycleDetailsSerializer : GeneratedSerializer<RegistrationCycleDetailsApiModel> {
    /**
     * Element names are the wire keys, and their order fixes the indices 0 to 2 used below. The
     * serial name is a different package path from this file.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "app.sylalio.feature.registration.network.model.RegistrationCycleDetailsApiModel",
    ) {
        element("cycleStart", String.serializer().nullable.descriptor)
        element("cycleDurationDays", Int.serializer().nullable.descriptor)
        element("periodsDurationDays", Int.serializer().nullable.descriptor)
    }

    /**
     * Must list the same serializers in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): RegistrationCycleDetailsApiModel =
        decoder.decodeStructure(descriptor) {
            // One bit is set per element read: cycleStart 1, cycleDurationDays 2,
            // periodsDurationDays 4. All three give 7, and cycleStart alone gives 1.
            var seen0 = 0
            var local0: String? = null
            var local1: Int? = null
            var local2: Int? = null

            loop@ while (true) {
                // Keys arrive in input order until DECODE_DONE. Any index that is not 0 to 2
                // throws UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The previous value is handed back for a repeated key. A literal null is
                        // stored as null yet still marks the key as seen.
                        local0 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                        seen0 = seen0 or (1)
                    }
                    1 -> {
                        local1 = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local1)
                        seen0 = seen0 or (2)
                    }
                    2 -> {
                        local2 = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), local2)
                        seen0 = seen0 or (4)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The bitmask is passed along with the values, so the constructor receives both which
            // keys were present and what they held.
            RegistrationCycleDetailsApiModel(seen0, local0, local1, local2)
        }

    override fun serialize(encoder: Encoder, obj: RegistrationCycleDetailsApiModel) {
        // Writes all three elements every time in index order, with nulls included through the
        // nullable encoder.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), obj.cycleStart)
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), obj.cycleDurationDays)
            encodeNullableSerializableElement(descriptor, 2, Int.serializer(), obj.periodsDurationDays)
        }
    }

    /**
     * Not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
