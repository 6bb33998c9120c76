/*
 * Reads and writes SizeSerializableModel as a structure of two required elements, width at index 0
 * and height at index 1. Both elements are handled with serializers taken from the model's
 * companion array, at the same index as the element. Deserialize sets bit 1 for width and bit 2
 * for height as each arrives. After the structure ends, the mask must equal 3, or a missing-field
 * error is raised. Serialize always writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.content.properties

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object SizeSerializer : GeneratedSerializer<SizeSerializableModel> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "apps.amo.quiz.feature.serialization.impl.models.content.properties.SizeSerializableModel",
            this,
            2,
        ).apply {
            // Both elements are marked required (false), and their order here fixes the indices 0
            // and 1 used below.
            addElement("width",false)
            addElement("height",false)
        }

    /**
     * Index 0 of the companion array serves width and index 1 serves height. Reordering that array
     * would change which serializer each element uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(SizeSerializableModel.serializers[0], SizeSerializableModel.serializers[1])

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): SizeSerializableModel {
        val decoder2 = decoder.beginStructure(descriptor)
        // Read once so the loop and childSerializers use the same per-element serializer objects.
        val childSerializers = SizeSerializableModel.serializers
        decoder2.decodeSequentially()
        var local0: SizeValue? = null
        var local1: SizeValue? = null
        // bit set of the elements that were read
        var seen = 0
        var complete = false
        while (!complete) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    complete = true
                }

                0 -> {
                    // Non-nullable decode, so an explicit null for width is not accepted as a
                    // SizeValue.
                    local0 = decoder2.decodeSerializableElement(descriptor, 0, childSerializers[0], local0)
                    seen = seen or 1
                }

                1 -> {
                    local1 = decoder2.decodeSerializableElement(descriptor, 1, childSerializers[1], local1)
                    // Height uses bit value 2 so that the two elements' bits do not overlap in
                    // seen.
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // For example, input with only width gives seen = 1, and 1 and 3 is 1, not 3, so a
        // missing-field exception is thrown before the !! below runs.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Each bit is set only right after its local is assigned from a non-null decode, so a
        // passing mask check means both locals hold values.
        return SizeSerializableModel(local0!!, local1!!)
    }

    override fun serialize(encoder: Encoder, value: SizeSerializableModel) {
        val encoder2 = encoder.beginStructure(descriptor)
        val childSerializers = SizeSerializableModel.serializers
        // Writes width and then height unconditionally, because both elements are required.
        encoder2
            .encodeSerializableElement(descriptor, 0, childSerializers[0], value.width)
        encoder2.encodeSerializableElement(descriptor, 1, childSerializers[1], value.height)
        encoder2.endStructure(descriptor)
    }
}
