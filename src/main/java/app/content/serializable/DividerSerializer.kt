/*
 * Encodes and decodes DividerSerializableModel by hand as a structure named Divider, with id,
 * color and height at indices 0, 1 and 2. The descriptor, childSerializers, serialize and
 * deserialize all depend on that one index order, so they must change together. Decoding accepts
 * elements in whatever order the format reports them, marks each one in a bitmask, and throws
 * unless all three were read. The file-level suppression lets the object use the library's
 * internal GeneratedSerializer and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DividerSerializer : GeneratedSerializer<DividerSerializableModel> {

    /**
     * None of the three elements is marked optional, so each one is always written and is required
     * on input.
     */
    override val descriptor = buildClassSerialDescriptor("Divider") {
        element<String>("id")
        element<ColorSerializableModel?>("color")
        element<Int>("height")
    }

    /**
     * Serializers in descriptor order; index 1 is wrapped as nullable to match the nullable color
     * element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ColorSerializableModel.serializer().nullable,
        Int.serializer(),
    )

    override fun serialize(encoder: Encoder, value: DividerSerializableModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.run {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.id
            )
            // A null color goes through the nullable path and is passed to the encoder, not
            // skipped here.
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ColorSerializableModel.serializer(),
                value = value.color
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 2,
                value = value.height
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): DividerSerializableModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var color: ColorSerializableModel? = null
        // Zero is only a placeholder, because a missing height fails the mask check before the
        // constructor runs.
        var height = 0
        // bit n is set once element n has been read
        var seenElements = 0
        var reading = true
        while (reading) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The color read so far is passed in as the previous value that the decoder
                    // API accepts for an element that appears twice.
                    color = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ColorSerializableModel.serializer(),
                        color
                    )
                    seenElements = seenElements or 2
                }
                2 -> {
                    height = compositeDecoder.decodeIntElement(descriptor, 2)
                    seenElements = seenElements or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with id and height but no color gives 1 or 4 = 5, and 5 and 7 is 5, not
        // 7, so the missing-field exception is thrown.
        if ((seenElements and 7) != 7) {
            throwMissingFieldException(seenElements, 7, descriptor)
        }

        return DividerSerializableModel(
            id = id!!,
            color = color,
            height = height
        )
    }
}
