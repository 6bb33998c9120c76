/*
 * Hand-written serializer for ImageJsonModel across six indexed elements. deserialize collects
 * each key the decoder reports into a local, checks that the two required elements (type and
 * height) arrived, then builds the model with defaults for the rest. serialize writes the required
 * and nullable elements on every call, and writes the two defaulted ones only when they differ
 * from their defaults or the format wants defaults.
 */
package app.paywall.json

import app.layout.CornersJsonModel
import app.layout.Size
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ImageSerializer : KSerializer<ImageJsonModel> {

    /**
     * Rebuilt on each access; the order gives type 0, imageUrl 1, imageRes 2, height 3, corners 4,
     * showOnTop 5, matching the when branches and the encode calls below.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor(ImageJsonModel::class.simpleName!!) {
            element<String>("type")
            element<String?>("imageUrl", isOptional = true)
            element<String?>("imageRes", isOptional = true)
            element<Size>("height")
            element<CornersJsonModel>("corners", isOptional = true)
            element<Boolean>("showOnTop", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): ImageJsonModel {
        return decoder.decodeStructure(descriptor) {
            var type: String? = null
            var height: Size? = null
            // Kept nullable so an absent corners key can be told apart and replaced with
            // CornersJsonModel.empty when the model is built.
            var corners: CornersJsonModel? = null
            var imageUrl: String? = null
            var imageRes: String? = null
            var showOnTop = true

            // Keys arrive in input order; an index the descriptor does not define throws
            // SerializationException.
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                    }

                    1 -> {
                        imageUrl = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable)
                    }

                    2 -> {
                        imageRes = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable)
                    }

                    3 -> {
                        height = decodeSerializableElement(descriptor, 3, Size.serializer())
                    }

                    4 -> {
                        corners = decodeSerializableElement(descriptor, 4, CornersJsonModel.serializer())
                    }

                    5 -> {
                        showOnTop = decodeBooleanElement(descriptor, 5)
                    }

                    else -> throw SerializationException("Unknown index $i")
                }
            }

            // Both missing names are gathered in one exception: input with neither type nor height
            // reports the list [type, height], and input missing only height reports [height].
            if (type == null || height == null) {
                throw MissingFieldException(
                    listOfNotNull("type".takeIf { type == null }, "height".takeIf { height == null }),
                    serialName = descriptor.serialName
                )
            }

            ImageJsonModel(type, imageUrl, imageRes, height, corners ?: CornersJsonModel.empty, showOnTop)
        }
    }

    override fun serialize(encoder: Encoder, value: ImageJsonModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            // imageUrl and imageRes have no default check, so they are passed to the encoder even
            // when null.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.imageUrl)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.imageRes)
            encodeSerializableElement(descriptor, 3, Size.serializer(), value.height)
            if (shouldEncodeElementDefault(descriptor, 4) || value.corners != CornersJsonModel.empty) {
                encodeSerializableElement(descriptor, 4, CornersJsonModel.serializer(), value.corners)
            }
            // showOnTop defaults to true, so only false is written unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 5) || !value.showOnTop)
                encodeBooleanElement(descriptor, 5, value.showOnTop)
        }
    }
}
