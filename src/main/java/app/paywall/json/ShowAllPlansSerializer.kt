/*
 * Converts ShowAllPlansJsonModel to and from a structure named ShowAllPlans. The nested textField
 * is delegated to TextFieldElementJsonModelSerializer and properties to PropertiesSerializer, with
 * the same serializer objects on both paths. Only type and textField must be present when
 * decoding; width defaults to WrapContentSize.instance and horizontalAlignment to Center. Encoding
 * leaves out any of the three optional elements that sits at its default unless defaults are
 * requested.
 */
package app.paywall.json

import app.layout3.HorizontalAlignment
import app.layout.PropertiesJsonModel
import app.layout.PropertiesSerializer
import app.layout.Size
import app.layout.WrapContentSize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ShowAllPlansSerializer : KSerializer<ShowAllPlansJsonModel> {

    /**
     * Created anew on each access; the index order type 0, properties 1, width 2,
     * horizontalAlignment 3, textField 4 ties the descriptor to the when branches and encode
     * calls.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("ShowAllPlans") {
            element<String>("type")
            element<PropertiesJsonModel?>("properties", isOptional = true)
            element<Size>("width", isOptional = true)
            element<HorizontalAlignment>("horizontalAlignment", isOptional = true)
            element<TextFieldElementJsonModel>("textField")
        }

    override fun deserialize(decoder: Decoder): ShowAllPlansJsonModel {
        return decoder.decodeStructure(descriptor) {
            var type: String? = null
            var properties: PropertiesJsonModel? = null
            // Absent width and alignment keys leave these presets in place, so input with just
            // type and textField yields width WrapContentSize.instance and alignment Center.
            var width: Size = WrapContentSize.instance
            var horizontalAlignment = HorizontalAlignment.Center
            var textField: TextFieldElementJsonModel? = null

            while (true) {
                // Keys are handled in input order; an index not in the descriptor throws
                // SerializationException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        properties = decodeNullableSerializableElement(descriptor, 1, PropertiesSerializer.nullable)
                    }
                    2 -> {
                        width = decodeSerializableElement(descriptor, 2, Size.serializer())
                    }
                    3 -> {
                        horizontalAlignment = decodeSerializableElement(descriptor, 3, HorizontalAlignment.serializer())
                    }
                    4 -> {
                        textField = decodeSerializableElement(descriptor, 4, TextFieldElementJsonModelSerializer)
                    }
                    else -> throw SerializationException("Unknown index $i")
                }
            }

            // Missing required names are reported together, listing both type and textField when
            // neither was present.
            if (type == null || textField == null) {
                throw MissingFieldException(
                    listOfNotNull("type".takeIf { type == null }, "textField".takeIf { textField == null }),
                    serialName = descriptor.serialName
                )
            }

            ShowAllPlansJsonModel(type, properties, width, horizontalAlignment, textField)
        }
    }

    override fun serialize(encoder: Encoder, value: ShowAllPlansJsonModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            // Reads the model's propertiesJsonModel; with defaults off, a null value drops the
            // properties key entirely.
            if (shouldEncodeElementDefault(descriptor, 1) || value.propertiesJsonModel != null) {
                encodeNullableSerializableElement(descriptor, 1, PropertiesSerializer, value.propertiesJsonModel)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.width != WrapContentSize.instance) {
                encodeSerializableElement(descriptor, 2, Size.serializer(), value.width)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.horizontalAlignment != HorizontalAlignment.Center) {
                encodeSerializableElement(descriptor, 3, HorizontalAlignment.serializer(), value.horizontalAlignment)
            }
            encodeSerializableElement(descriptor, 4, TextFieldElementJsonModelSerializer, value.textField)
        }
    }
}
