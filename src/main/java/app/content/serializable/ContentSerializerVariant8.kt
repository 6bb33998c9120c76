/*
 * Serializes a spacer with exactly two required elements, id and size. Decoding stores each
 * element in a nullable local and sets a bit in a seen mask. After the structure closes, it throws
 * a missing-field error unless both bits are set. Encoding always writes both elements in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.content.serializable

import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.SizeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ContentSerializerVariant8 : GeneratedSerializer<SpacerSerializableModel> {
    /**
     * The serial name is "Spacer", and both elements are added as non-optional.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("Spacer", ContentSerializerVariant8, 2).apply {
        addElement("id", false)
        addElement("size", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor: index 0 is the string id and index 1 is the size.
        return arrayOf(String.serializer(), SizeSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): SpacerSerializableModel {
        decoder.beginStructure(descriptor).also { dec ->
            dec.decodeSequentially()
            var idx: Int
            // bit mask of the elements that were read
            var seen = 0
            var id: String? = null
            var size: SizeModel? = null

            // The loop ends when decodeElementIndex returns -1. An unexpected index throws
            // UnknownFieldException.
            loop@ while (true) {
                idx = dec.decodeElementIndex(descriptor)
                when (idx) {
                    -1 -> break@loop
                    0 -> {
                        id = dec.decodeStringElement(descriptor, 0)
                        // Index 0 sets bit 1 and index 1 sets bit 2, so having both elements gives
                        // a mask of 3.
                        seen = seen or 1
                    }

                    1 -> {
                        size = dec.decodeSerializableElement(descriptor, 1, SizeSerializer, size)
                        seen = seen or 2
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
            dec.endStructure(descriptor)

            // If only id was read, seen is 1 and 1 and 3 equals 1, which differs from 3.
            // throwMissingFieldException then reports size as missing.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, descriptor)
            }
            // The non-null assertions hold because the check above has already confirmed both
            // elements were read.
            return SpacerSerializableModel(
                id = id!!,
                size = size!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SpacerSerializableModel) {
        // Both elements are required, so neither one is subject to a shouldEncodeElementDefault
        // check.
        encoder.beginStructure(descriptor).also { enc ->
            enc.encodeStringElement(descriptor, 0, value.id)
            enc.encodeSerializableElement(descriptor, 1, SizeSerializer, value.size)
            enc.endStructure(descriptor)
        }
    }
}
