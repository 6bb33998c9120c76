/*
 * Maps ListContainerJsonModel to and from a structure named ListContainer with five indexed
 * elements. Child elements go through a list serializer built on JsonModelSerializer, so each
 * child is decoded and encoded by that serializer. Properties go through PropertiesSerializer in
 * both directions. type, spacer and elements are required on decode; properties and showDivider
 * fall back to null and true.
 */
package app.paywall.json

import app.layout.PropertiesJsonModel
import app.layout.PropertiesSerializer
import app.paywall.json.JsonModel as TextSerializableModel
import app.paywall.json.JsonModelSerializer as TextSerializableModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ListContainerSerializer : KSerializer<ListContainerJsonModel> {

    /**
     * Built on every access; the index order type 0, spacer 1, properties 2, showDivider 3,
     * elements 4 must stay in step with both the decode branches and the encode calls.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("ListContainer") {
            element<String>("type")
            element<Int>("spacer")
            element<PropertiesJsonModel?>("properties", isOptional = true)
            element<Boolean>("showDivider", isOptional = true)
            element<List<TextSerializableModel>>("elements")
        }

    override fun deserialize(decoder: Decoder): ListContainerJsonModel {
        return decoder.decodeStructure(descriptor) {
            var type: String? = null
            // Boxed Int so that a missing spacer stays null and can be reported, instead of being
            // mistaken for a real 0.
            var spacer: Int? = null
            var propertiesJsonModel: PropertiesJsonModel? = null
            var showDivider = true
            var elements: List<TextSerializableModel>? = null

            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                    }

                    1 -> {
                        spacer = decodeIntElement(descriptor, 1)
                    }

                    2 -> {
                        propertiesJsonModel =
                            decodeNullableSerializableElement(descriptor, 2, PropertiesSerializer.nullable)
                    }

                    3 -> {
                        showDivider = decodeBooleanElement(descriptor, 3)
                    }

                    4 -> {
                        // ListSerializer wraps the child serializer, so an exception while
                        // decoding any child propagates out of this call and the whole container
                        // fails.
                        elements = decodeSerializableElement(descriptor, 4, ListSerializer(TextSerializableModelSerializer))
                    }

                    else -> throw SerializationException("Unknown index $i")
                }
            }

            // All absent required names are collected: input with type and spacer but no elements
            // throws MissingFieldException listing only elements.
            if (type == null || spacer == null || elements == null) {
                throw MissingFieldException(
                    listOfNotNull(
                        "type".takeIf { type == null },
                        "spacer".takeIf { spacer == null },
                        "elements".takeIf { elements == null }
                    ),
                    serialName = descriptor.serialName
                )
            }

            ListContainerJsonModel(type, spacer, propertiesJsonModel, showDivider, elements)
        }
    }

    override fun serialize(encoder: Encoder, value: ListContainerJsonModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeIntElement(descriptor, 1, value.spacer)
            // properties is written only when non-null and showDivider only when false, unless the
            // format requests defaults; elements is always written last at index 4.
            if (shouldEncodeElementDefault(descriptor, 2) || value.propertiesJsonModel != null) {
                encodeNullableSerializableElement(descriptor, 2, PropertiesSerializer, value.propertiesJsonModel)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || !value.showDivider)
                encodeBooleanElement(descriptor, 3, value.showDivider)
            encodeSerializableElement(descriptor, 4, ListSerializer(TextSerializableModelSerializer), value.elements)
        }
    }
}
