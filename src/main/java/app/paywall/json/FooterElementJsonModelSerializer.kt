/*
 * Serializes FooterElementJsonModel by hand with kotlinx.serialization, mapping eight JSON keys to
 * descriptor indices 0 to 7 that childSerializers, deserialize and serialize share. Decoding fills
 * one nullable local per field and then builds the model. It throws MissingFieldException if
 * textField never arrived and applies defaults for the rest. Encoding always writes textField.
 * Each other field is written only when the format asks for defaults or the value differs from its
 * default, so a default dropped on output is restored on input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.json

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.element.ButtonType
import app.layout.PaddingsJsonModel

@OptIn(InternalSerializationApi::class)
object FooterElementJsonModelSerializer : GeneratedSerializer<FooterElementJsonModel> {
    /**
     * Only textField is flagged required; the other seven keys may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "apps.amo.paywall.feature.serialization.impl.model.elements.FooterElementJsonModel",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        addElement("textField", false)
        addElement("trialTextField", true)
        addElement("buttonType", true)
        addElement("startIcon", true)
        addElement("endIcon", true)
        addElement("paddings", true)
        addElement("backgroundColor", true)
        addElement("blurColor", true)
    }

    /**
     * The array order must follow the descriptor. The nullable wrappers mark the fields that
     * accept JSON null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            TextFieldElementJsonModel.serializer(),
            TextFieldElementJsonModel.serializer().nullable,
            ButtonType.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            PaddingsJsonModel.serializer(),
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): FooterElementJsonModel {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var textField: TextFieldElementJsonModel? = null
        var trialTextField: TextFieldElementJsonModel? = null
        // Null in these locals means the key was not seen. buttonType and paddings are replaced
        // with their defaults when the model is built.
        var buttonType: ButtonType? = null
        var startIcon: String? = null
        var endIcon: String? = null
        var paddings: PaddingsJsonModel? = null
        var backgroundColor: String? = null
        var blurColor: String? = null

        // The flag is not used: elements are always read by index.
        dec.decodeSequentially()
        while (true) {
            // Each decoded index picks the field to fill. Any index other than DECODE_DONE or 0 to
            // 7 raises UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> textField = dec.decodeSerializableElement(
                    descriptor,
                    0,
                    TextFieldElementJsonModel.serializer(),
                    textField
                )

                // Nullable decoding lets an explicit JSON null through, which ends up the same as
                // an absent key.
                1 -> trialTextField = dec.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    TextFieldElementJsonModel.serializer(),
                    trialTextField
                )

                2 -> buttonType = dec.decodeSerializableElement(descriptor, 2, ButtonType.serializer(), buttonType)
                3 -> startIcon = dec.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    startIcon
                )

                4 -> endIcon = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), endIcon)
                5 -> paddings = dec.decodeSerializableElement(descriptor, 5, PaddingsJsonModel.serializer(), paddings)
                6 -> backgroundColor = dec.decodeNullableSerializableElement(
                    descriptor,
                    6,
                    String.serializer(),
                    backgroundColor
                )

                7 -> blurColor = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), blurColor)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // textField is the only field whose absence fails decoding, and the error reports its key
        // and the descriptor's serialName. The fallbacks must match FooterElementJsonModel's
        // defaults, so that an omitted key reads back as it was written.
        return FooterElementJsonModel(
            textField = textField ?: throw MissingFieldException("textField", descriptor.serialName),
            trialTextField = trialTextField,
            buttonType = buttonType ?: ButtonType.Primary,
            startIcon = startIcon,
            endIcon = endIcon,
            paddings = paddings ?: PaddingsJsonModel.empty,
            backgroundColor = backgroundColor,
            blurColor = blurColor
        )
    }

    override fun serialize(encoder: Encoder, value: FooterElementJsonModel) {
        val struct: CompositeEncoder = encoder.beginStructure(descriptor)
        struct.encodeSerializableElement(descriptor, 0, TextFieldElementJsonModel.serializer(), value.textField)
        // Each guarded write follows the same rule: with defaults off, a value equal to its
        // default is omitted. For example, a null trialTextField produces no key.
        if (struct.shouldEncodeElementDefault(descriptor, 1) || value.trialTextField != null) {
            struct.encodeNullableSerializableElement(
                descriptor,
                1,
                TextFieldElementJsonModel.serializer(),
                value.trialTextField
            )
        }
        // ButtonType.Primary is the default, so only other button types are written unless
        // defaults are requested.
        if (struct.shouldEncodeElementDefault(descriptor, 2) || value.buttonType != ButtonType.Primary) {
            struct.encodeSerializableElement(descriptor, 2, ButtonType.serializer(), value.buttonType)
        }
        if (struct.shouldEncodeElementDefault(descriptor, 3) || value.startIcon != null) {
            struct.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.startIcon)
        }
        if (struct.shouldEncodeElementDefault(descriptor, 4) || value.endIcon != null) {
            struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.endIcon)
        }
        // The check uses equals against PaddingsJsonModel.empty, so paddings equal to it are
        // omitted when defaults are off.
        if (struct.shouldEncodeElementDefault(descriptor, 5) || value.paddings != PaddingsJsonModel.empty) {
            struct.encodeSerializableElement(descriptor, 5, PaddingsJsonModel.serializer(), value.paddings)
        }
        if (struct.shouldEncodeElementDefault(descriptor, 6) || value.backgroundColor != null) {
            struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.backgroundColor)
        }
        if (struct.shouldEncodeElementDefault(descriptor, 7) || value.blurColor != null) {
            struct.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.blurColor)
        }
        struct.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
