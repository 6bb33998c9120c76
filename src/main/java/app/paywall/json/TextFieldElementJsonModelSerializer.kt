/*
 * Hand-rolled serializer for the text field element, covering eleven indexed elements. deserialize
 * presets every optional local, overwrites whatever keys the decoder reports, then requires
 * textColor and textStyle before building the model with named arguments. serialize always writes
 * textColor and textStyle and writes each optional element only when it differs from its decode
 * default, or writes all of them when the format asks for defaults at index 0. The two text styles
 * use the serializer of BillingTextStyle, aliased here as TextStyle2.
 */
package app.paywall.json

import app.layout3.HorizontalAlignment
import app.layout.MatchParentSize
import app.layout.Size
import billing.ui.BillingFieldType
import app.layout3.BillingTextStyle as TextStyle2
import app.serialization.models.TextBillingTypeElementSerializer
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

object TextFieldElementJsonModelSerializer : KSerializer<TextFieldElementJsonModel> {

    /**
     * The serial name is a fixed string rather than the class name; the declared order assigns
     * text 0 through weight 10, and those numbers are hard-coded in every branch and encode call
     * below.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("apps.amo.paywall.feature.serialization.impl.model.elements.TextFieldElementJsonModel") {
            element<String>("text", isOptional = true)
            element<String>("textColor")
            element<String?>("selectedTextColor", isOptional = true)
            element<TextStyle2?>("selectedTextStyle", isOptional = true)
            element<TextStyle2>("textStyle")
            element<Size>("textWidth", isOptional = true)
            element<Boolean>("textCrossed", isOptional = true)
            element<Boolean>("uppercase", isOptional = true)
            element<HorizontalAlignment>("horizontalAlignment", isOptional = true)
            element<BillingFieldType?>("billingFieldType", isOptional = true)
            element<Float?>("weight", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): TextFieldElementJsonModel {
        return decoder.decodeStructure(descriptor) {
            // Presets for absent keys: empty text, width MatchParentSize.instance, not crossed,
            // not uppercase, Center alignment, and null for the nullable extras.
            var text = ""
            // textColor and textStyle start null only so their absence can be detected after the
            // loop; both are required.
            var textColor: String? = null
            var selectedTextColor: String? = null
            var selectedTextStyle: TextStyle2? = null
            var textStyle: TextStyle2? = null
            var textWidth: Size = MatchParentSize.instance
            var textCrossed = false
            var uppercase = false
            var horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Center
            var billingFieldType: BillingFieldType? = null
            var weight: Float? = null

            while (true) {
                // Keys are processed in input order; an index outside 0 to 10 throws
                // SerializationException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        text = decodeStringElement(descriptor, 0)
                    }

                    1 -> {
                        textColor = decodeStringElement(descriptor, 1)
                    }

                    2 -> {
                        selectedTextColor = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable)
                    }

                    3 -> {
                        selectedTextStyle = decodeNullableSerializableElement(descriptor, 3, TextStyle2.serializer().nullable)
                    }

                    4 -> {
                        textStyle = decodeSerializableElement(descriptor, 4, TextStyle2.serializer())
                    }

                    5 -> {
                        textWidth = decodeSerializableElement(descriptor, 5, Size.serializer())
                    }

                    6 -> {
                        textCrossed = decodeBooleanElement(descriptor, 6)
                    }

                    7 -> {
                        uppercase = decodeBooleanElement(descriptor, 7)
                    }

                    8 -> {
                        horizontalAlignment = decodeSerializableElement(descriptor, 8, HorizontalAlignment.serializer())
                    }

                    9 -> {
                        // billingFieldType uses TextBillingTypeElementSerializer for both decoding and
                        // encoding, so the two directions stay consistent.
                        billingFieldType = decodeNullableSerializableElement(
                            descriptor, 9, TextBillingTypeElementSerializer.nullable
                        )
                    }

                    10 -> {
                        weight = decodeNullableSerializableElement(descriptor, 10, Float.serializer().nullable)
                    }
                    else -> throw SerializationException("Unknown index $i")
                }
            }

            // Example: input with textColor but no textStyle throws MissingFieldException listing
            // textStyle only; with neither present, both names are listed.
            if (textColor == null || textStyle == null) {
                throw MissingFieldException(
                    listOfNotNull("textColor".takeIf { textColor == null }, "textStyle".takeIf { textStyle == null }),
                    serialName = descriptor.serialName
                )
            }

            // Named arguments, so this call does not depend on the constructor's parameter order.
            TextFieldElementJsonModel(
                text = text, textColor = textColor, selectedTextColor = selectedTextColor, selectedTextStyle = selectedTextStyle,
                textStyle = textStyle, textWidth = textWidth, textCrossed = textCrossed, uppercase = uppercase,
                horizontalAlignment = horizontalAlignment, billingFieldType = billingFieldType, weight = weight,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TextFieldElementJsonModel) {
        encoder.encodeStructure(descriptor) {
            // Asked once, for index 0, and reused for every optional element below, so the
            // format's answer for text decides whether defaults are written for all of them.
            val shouldEncodeDefault = shouldEncodeElementDefault(descriptor, 0)
            if (shouldEncodeDefault || value.text != "") {
                encodeStringElement(descriptor, 0, value.text)
            }
            encodeStringElement(descriptor, 1, value.textColor)
            // The nullable extras at indices 2, 3, 9 and 10 are skipped when null, so with
            // defaults off a minimal value writes just textColor and textStyle.
            if (shouldEncodeDefault || value.selectedTextColor != null) { encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.selectedTextColor)}
            if (shouldEncodeDefault || value.selectedTextStyle != null) { encodeNullableSerializableElement(descriptor, 3, TextStyle2.serializer(), value.selectedTextStyle)}
            encodeSerializableElement(descriptor, 4, TextStyle2.serializer(), value.textStyle)
            if (shouldEncodeDefault || value.textWidth != MatchParentSize.instance) encodeSerializableElement(descriptor, 5, Size.serializer(), value.textWidth)
            // The two flags default to false, so only true is written: textCrossed false produces
            // no key, and true produces textCrossed true.
            if (shouldEncodeDefault || value.textCrossed) encodeBooleanElement(descriptor, 6, value.textCrossed)
            if (shouldEncodeDefault || value.uppercase) encodeBooleanElement(descriptor, 7, value.uppercase)
            if (shouldEncodeDefault || value.horizontalAlignment != HorizontalAlignment.Center) {
                encodeSerializableElement(descriptor, 8, HorizontalAlignment.serializer(), value.horizontalAlignment)
            }
            if (shouldEncodeDefault || value.billingFieldType != null) {
                // Takes the non-null serializer form because encodeNullableSerializableElement
                // handles a null value itself, which can reach here when defaults are requested.
                encodeNullableSerializableElement(descriptor, 9, TextBillingTypeElementSerializer, value.billingFieldType)
            }
            if (shouldEncodeDefault || value.weight != null) {
                // weight is a nullable Float; a null weight is omitted, so decoding the output
                // yields null again through the preset.
                encodeNullableSerializableElement(descriptor, 10, Float.serializer(), value.weight)
            }
        }
    }
}
