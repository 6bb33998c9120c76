/*
 * Reads and writes Px as a structure with one required element, value, a nullable Int, in the same
 * shape as the Percent serializer. Deserialize loops over element indices until DECODE_DONE and
 * records in a bit mask whether value was read. After the structure is closed, it raises a
 * missing-field error if value never appeared. Serialize always writes the single element, so what
 * it produces passes that check when decoded again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.content.properties

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PxSerializer
    : GeneratedSerializer<Px> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "Px",
            this,
            1
        )
            .apply {
                // The false marks value as required, so it must appear in the input even though
                // null is accepted as its content.
                addElement(
                    "value",
                    false
                )
            }
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer().nullable)
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
    override fun deserialize(decoder: Decoder): Px {
        val decoder2 = decoder.beginStructure(descriptor)
        // The return value is ignored, and the index loop below does the reading.
        decoder2.decodeSequentially()
        var local0: Int? = null
        // bit set of the elements that were read
        var seen = 0
        var complete = false
        while (!complete) {
            when (val index = decoder2.decodeElementIndex(
                descriptor
            )) {
                CompositeDecoder.DECODE_DONE -> {
                    complete = true
                }
                // Index 0 is the only valid element, and any other index reaches the
                // UnknownFieldException branch.
                0 -> {
                    local0 = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Int.serializer(),
                        local0
                    )
                    // Records that the key was present, whether its decoded value is null or a
                    // number.
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(
                    index
                )
            }
        }
        decoder2.endStructure(descriptor)
        // Masks bit 0 and compares it to 1. For example, {"value":12} gives seen = 1 and Px(12),
        // while an empty object gives seen = 0 and throws.
        if (1 != (seen and 1)) {
            throwMissingFieldException(
                seen,
                1,
                descriptor
            )
        }
        return Px(
            local0
        )
    }
    override fun serialize(encoder: Encoder, value: Px) {
        val encoder2 = encoder.beginStructure(
            descriptor
        )
        // Writes value even when it is null, so the required key is never left out.
        encoder2.encodeNullableSerializableElement(
            descriptor,
            0,
            Int.serializer(),
            value.value
        )
        encoder2.endStructure(descriptor)
    }
}
