/*
 * Converts ImageSerializableModel to and from a seven-element structure named "Image". deserialize
 * records each element it reads as a bit in seenMask, and after the loop it throws unless the five
 * required elements are present; imageUrl and imageCornerRadius may be absent. serialize always
 * writes the required elements, including a null background colour, and leaves out the two
 * optional ones when they are at their defaults. Slots 2 and 3 come from the model's companion
 * array, so that array must keep its positions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.content.serializable

import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.PaddingsSerializer
import app.content.properties.SizeSerializer

internal object ImageSerializer : GeneratedSerializer<ImageSerializableModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "Image",
        generatedSerializer = this,
        elementsCount = 7
    ).apply {
        addElement("id", isOptional = false)
        // Only imageUrl and imageCornerRadius are optional, which matches the two defaulted
        // constructor parameters.
        addElement("imageUrl", isOptional = true)
        addElement("imageScale", isOptional = false)
        addElement("backgroundColor", isOptional = false)
        addElement("paddings", isOptional = false)
        addElement("size", isOptional = false)
        addElement("imageCornerRadius", isOptional = true)
    }

    /**
     * The returned order must match the descriptor; index 3 is wrapped as nullable because
     * backgroundColor may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ImageSerializableModel.serializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            serializers[2]!!,
            serializers[3]!!.nullable,
            PaddingsSerializer,
            SizeSerializer,
            IntSerializer.nullable
        )
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ImageSerializableModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ImageSerializableModel.serializers

        compositeDecoder.decodeSequentially()

        var id: String? = null
        var imageUrl: String? = null
        var imageScale: ImageScale? = null
        var backgroundColor: ColorSerializableModel? = null
        var paddings: Paddings? = null
        var size: SizeModel? = null
        var imageCornerRadius: Int? = null
        // Bit n is set when element n is read; for example, reading id sets 0x1 and reading size
        // sets 0x20.
        var seenMask = 0
        var index = 1

        while (index != 0) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> index = 0
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    imageUrl = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    imageScale = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2]!!, imageScale) as ImageScale
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    // The 0x8 bit is set even when the decoded value is null, so an explicit null
                    // background satisfies the required check but an absent key does not.
                    backgroundColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, serializers[3]!!, backgroundColor) as ColorSerializableModel?
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    paddings = compositeDecoder.decodeSerializableElement(descriptor, 4, PaddingsSerializer, paddings)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    size = compositeDecoder.decodeSerializableElement(descriptor, 5, SizeSerializer, size)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    // A present but null imageCornerRadius and an absent one both end as null.
                    imageCornerRadius = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer, imageCornerRadius)
                    seenMask = seenMask or 0x40
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // id, imageScale, backgroundColor, paddings and size are required.
        if ((seenMask and 0x3d) != 0x3d) {
            // For example, if everything except paddings arrives, seenMask is 0x6f; masked with
            // 0x3d it becomes 0x2d, so the check fails and the exception reports the missing
            // element from the descriptor.
            throwMissingFieldException(seenMask, 0x3d, descriptor)
        }
        // The check above ensures the required values are set, so these non-null assertions do not
        // throw after it passes; only an absent imageUrl falls back to an empty string.
        return ImageSerializableModel(
            id = id!!,
            imageUrl = imageUrl ?: "",
            imageScale = imageScale!!,
            backgroundColor = backgroundColor,
            paddings = paddings!!,
            size = size!!,
            imageCornerRadius = imageCornerRadius
        )
    }

    override fun serialize(encoder: Encoder, value: ImageSerializableModel) {
        val outputCompositeEncoder = encoder.beginStructure(descriptor)
        val compositeEncoder = outputCompositeEncoder as CompositeEncoder
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        // An empty URL is left out unless the format encodes defaults; decoding then restores it
        // as "".
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.imageUrl)
        }
        val serializers = ImageSerializableModel.serializers
        compositeEncoder.encodeSerializableElement(descriptor, 2, serializers[2]!!, value.imageScale)
        // backgroundColor is written even when null, because decoding treats the key as required.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, serializers[3]!!, value.backgroundColor)
        compositeEncoder.encodeSerializableElement(descriptor, 4, PaddingsSerializer, value.paddings)
        compositeEncoder.encodeSerializableElement(descriptor, 5, SizeSerializer, value.size)
        // A null corner radius is left out unless defaults are encoded, and it decodes back to
        // null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.imageCornerRadius != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.imageCornerRadius)
        }
        outputCompositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
