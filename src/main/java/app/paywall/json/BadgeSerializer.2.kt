/*
 * Converts BadgeJsonModel to and from a four-element structure by hand. The descriptor fixes
 * element indices 0 to 3, and deserialize and serialize both switch on those same indices, so
 * reordering one without the others sends values to the wrong fields. Decoding starts every local
 * at the model's default and overwrites it for each key the decoder reports; only textField must
 * appear. Encoding skips any element still at its default unless the format asks for defaults.
 */
package app.paywall.json

import app.layout.PropertiesJsonModel
import app.layout.VerticalAlignment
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

object BadgeSerializer : KSerializer<BadgeJsonModel> {

    /**
     * A getter, so a new descriptor is built on each access; the declared order gives type index
     * 0, properties 1, verticalAlignment 2 and textField 3.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor(BadgeJsonModel::class.simpleName!!) {
            element<ElementType>("type", isOptional = true)
            element<PropertiesJsonModel?>("properties", isOptional = true)
            element<VerticalAlignment>("verticalAlignment", isOptional = true)
            element<TextFieldElementJsonModel>("textField", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): BadgeJsonModel {
        return decoder.decodeStructure(descriptor) {
            var type: ElementType = ElementType.Badge
            var verticalAlignment: VerticalAlignment = VerticalAlignment.Top
            var textField: TextFieldElementJsonModel? = null
            var properties: PropertiesJsonModel? = null

            // The decoder returns keys in input order, not index order; the loop runs until
            // DECODE_DONE, and any index outside 0 to 3 throws SerializationException.
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeSerializableElement(descriptor, 0, ElementType.serializer())
                    }

                    1 -> {
                        properties = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            PropertiesJsonModel.serializer().nullable
                        )
                    }

                    2 -> {
                        verticalAlignment = decodeSerializableElement(descriptor, 2, VerticalAlignment.serializer())
                    }

                    3 -> {
                        textField = decodeSerializableElement(descriptor, 3, TextFieldElementJsonModel.serializer())
                    }

                    else -> throw SerializationException("Unknown index $i")
                }
            }
            // textField has no default, so input carrying only type and properties fails here with
            // MissingFieldException naming textField and this descriptor's serial name.
            if (textField == null) throw MissingFieldException("textField", descriptor.serialName)
            BadgeJsonModel(
                type, properties, verticalAlignment,
                textField
            )
        }
    }

    override fun serialize(encoder: Encoder, value: BadgeJsonModel) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault is checked per index; with defaults off, a value with
            // type Badge and Top alignment writes only properties (if non-null) and textField.
            if (shouldEncodeElementDefault(descriptor, 0) || value.type != ElementType.Badge) {
                encodeSerializableElement(descriptor, 0, ElementType.serializer(), value.type)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.properties != null) {
                encodeNullableSerializableElement(descriptor, 1, PropertiesJsonModel.serializer(), value.properties)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.verticalAlignment != VerticalAlignment.Top) {
                encodeSerializableElement(descriptor, 2, VerticalAlignment.serializer(), value.verticalAlignment)
            }
            encodeSerializableElement(descriptor, 3, TextFieldElementJsonModel.serializer(), value.textField)
        }
    }
}
