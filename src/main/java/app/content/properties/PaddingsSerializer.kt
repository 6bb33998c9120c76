/*
 * Reads and writes PaddingSerializableModel as a structure of four optional nullable Int elements
 * in the order start, top, end, bottom. The indices 0 to 3 used in deserialize and serialize must
 * match both the descriptor's element order and the constructor's parameter order, or sides would
 * be swapped. Decoding pulls element indices until DECODE_DONE, so keys may come in any order and
 * missing ones stay null. Encoding writes a side only when it is non-null or the format asks for
 * defaults. The file-level suppressions let it use the library's internal descriptor and
 * serializer classes.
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

object PaddingsSerializer
    : GeneratedSerializer<PaddingSerializableModel> {
    // The true passed to each addElement marks that element optional, so input that leaves out any
    // side still decodes.
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "apps.amo.quiz.feature.serialization.impl.models.content.properties.PaddingSerializableModel",
            this,
            4
        )
            .apply {
                addElement(
                    "start",
                    true
                )
                addElement(
                    "top",
                    true
                )
                addElement(
                    "end",
                    true
                )
                addElement(
                    "bottom",
                    true
                )
            }
    // Given in element order, and each is nullable, so an explicit null for a side decodes without
    // error.
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable)
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
    override fun deserialize(decoder: Decoder): PaddingSerializableModel {
        val decoder2 = decoder.beginStructure(descriptor)
        // The return value is not used, so elements are always read through the index loop below.
        decoder2.decodeSequentially()
        // Starting each local at null makes an omitted side end up null, the same as the
        // constructor default.
        var local0: Int? = null
        var local1: Int? = null
        var local2: Int? = null
        var local3: Int? = null
        var complete = false
        while (!complete) {
            // For example, input {"top":4} yields index 1 and then DECODE_DONE, and the result is
            // PaddingSerializableModel(null, 4, null, null).
            when (val index = decoder2.decodeElementIndex(
                descriptor
            )) {
                CompositeDecoder.DECODE_DONE -> {
                    complete = true
                }
                0 -> {
                    // The current value is passed back in as the previous value, so a format may
                    // combine it with what it decodes.
                    local0 = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Int.serializer(),
                        local0
                    )
                }
                1 -> {
                    local1 = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Int.serializer(),
                        local1
                    )
                }
                2 -> {
                    local2 = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Int.serializer(),
                        local2
                    )
                }
                3 -> {
                    local3 = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Int.serializer(),
                        local3
                    )
                }
                else -> throw UnknownFieldException(
                    index
                )
            }
        }
        // Closes the structure only after DECODE_DONE and before the model is built, so the
        // decoder is positioned past this object.
        decoder2.endStructure(descriptor)
        return PaddingSerializableModel(
            local0,
            local1,
            local2,
            local3
        )
    }
    override fun serialize(encoder: Encoder, value: PaddingSerializableModel) {
        val encoder2 = encoder.beginStructure(
            descriptor
        )
        // A null side is skipped unless the format asks to encode defaults. For example, with
        // default Json settings, a model with only start = 8 encodes as {"start":8}.
        if (encoder2.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.start != null) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                0,
                Int.serializer(),
                value.start
            )
        }
        if (encoder2.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.top != null) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                value.top
            )
        }
        if (encoder2.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.end != null) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                2,
                Int.serializer(),
                value.end
            )
        }
        if (encoder2.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.bottom != null) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                3,
                Int.serializer(),
                value.bottom
            )
        }
        // Closes the structure opened above. It must run after all four optional writes, including
        // when none of them were written.
        encoder2.endStructure(descriptor)
    }
}
