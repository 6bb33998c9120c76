/*
 * Maps the Image JSON object to and from ImageJsonModel over six indexed keys: type, imageUrl,
 * imageRes, height, corners and showOnTop. Decoding gathers keys into locals until DECODE_DONE. It
 * then requires type and height, fills corners with CornersJsonModel.empty, and keeps showOnTop at
 * true when its key is absent. Encoding writes type and height every time. It leaves out imageUrl,
 * imageRes, corners and showOnTop when they hold their defaults, unless the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.json

import app.layout.CornersJsonModel
import app.layout.CornersSerializer
import app.layout.Size
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageSerializer : GeneratedSerializer<ImageJsonModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "Image",
            this,
            6
        ).apply {
            // type and height are added with false and must be present; the four keys marked true
            // may be left out.
            addElement("type", false)
            addElement("imageUrl", true)
            addElement("imageRes", true)
            addElement("height", false)
            addElement("corners", true)
            addElement("showOnTop", true)
        }

    /**
     * Index 3 is taken from ImageJsonModel.serializers and must be non-null there, or the !!
     * throws. corners and showOnTop use non-nullable serializers because their defaults are
     * values, not null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lookup = ImageJsonModel.serializers
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            lookup[3]!!,
            CornersSerializer,
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): ImageJsonModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lookup = ImageJsonModel.serializers

        var type: String? = null
        var imageUrl: String? = null
        var imageRes: String? = null
        var height: Size? = null
        var corners: CornersJsonModel? = null
        // Starts at true rather than null, so an absent showOnTop key yields true without a later
        // fallback.
        var showOnTop: Boolean = true

        decodeSequentiallyLoop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)

            when (index) {
                0 -> {
                    // type is read directly as a string element, so no previous value is passed.
                    type = compositeDecoder.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    imageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), imageUrl)
                }
                CompositeDecoder.DECODE_DONE -> break@decodeSequentiallyLoop
                CompositeDecoder.UNKNOWN_NAME -> throw UnknownFieldException(index)
                2 -> {
                    imageRes = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), imageRes)
                }
                3 -> {
                    // height is decoded with the serializer at index 3 of
                    // ImageJsonModel.serializers, the same entry that childSerializers reports.
                    @Suppress("UNCHECKED_CAST")
                    height = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        lookup[3] as KSerializer<Size>,
                        height
                    )
                }
                4 -> {
                    // corners stays null here only if its key never appears. The fallback to
                    // CornersJsonModel.empty is applied when the model is built.
                    corners = compositeDecoder.decodeSerializableElement(descriptor, 4, CornersSerializer, corners)
                }
                5 -> {
                    showOnTop = compositeDecoder.decodeBooleanElement(descriptor, 5)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // For input carrying only type and height, the result has null imageUrl and imageRes,
        // corners equal to CornersJsonModel.empty, and showOnTop true. Leaving out either required
        // key throws MissingFieldException naming Image.
        return ImageJsonModel(
            type = type ?: throw MissingFieldException("type", descriptor.serialName),
            imageUrl = imageUrl,
            imageRes = imageRes,
            height = height ?: throw MissingFieldException("height", descriptor.serialName),
            corners = corners ?: CornersJsonModel.empty,
            showOnTop = showOnTop
        )
    }

    override fun serialize(encoder: Encoder, value: ImageJsonModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lookup = ImageJsonModel.serializers

        compositeEncoder.apply {
            encodeStringElement(descriptor, 0, value.type)

            if (shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.imageUrl)
            }

            if (shouldEncodeElementDefault(descriptor, 2) || value.imageRes != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.imageRes)
            }

            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, 3, lookup[3] as KSerializer<Size>, value.height)

            // corners is compared with CornersJsonModel.empty using equals, so any value equal to
            // that default is omitted even if it is a different instance.
            if (shouldEncodeElementDefault(descriptor, 4) || value.corners != CornersJsonModel.empty) {
                encodeSerializableElement(descriptor, 4, CornersSerializer, value.corners)
            }

            // Only false is written by default, since true is what decoding assumes when the key
            // is missing.
            if (shouldEncodeElementDefault(descriptor, 5) || !value.showOnTop) {
                encodeBooleanElement(descriptor, 5, value.showOnTop)
            }
        }

        compositeEncoder.endStructure(descriptor)
    }
}
