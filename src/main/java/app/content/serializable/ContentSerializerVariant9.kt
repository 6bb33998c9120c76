/*
 * Reads and writes TextSerializableModel under the serial name Text as eight indexed elements, all
 * of them required. ColorSerializer handles the text element and SizeSerializer handles size.
 * textStyle, color, fontWeight and alignment use serializers from TextSerializableModel's
 * companion array at indices 2, 3, 5 and 6. Decoding sets one bit per index and requires all
 * eight, so color, fontSize and fontWeight must be present even when null. serialize always writes
 * all eight in index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.content.serializable

import app.content.properties.Alignment
import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.SizeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.content.serializable.TextStyle as BookQualifiers

object ContentSerializerVariant9 : GeneratedSerializer<TextSerializableModel> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * All eight elements are registered as not optional, so no key may be left out of the input.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "Text",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        addElement(name = "id", isOptional = false)
        addElement(name = "text", isOptional = false)
        addElement(name = "textStyle", isOptional = false)
        addElement(name = "color", isOptional = false)
        addElement(name = "fontSize", isOptional = false)
        addElement(name = "fontWeight", isOptional = false)
        addElement(name = "alignment", isOptional = false)
        addElement(name = "size", isOptional = false)
    }

    /**
     * Slots 3 and 5 are cast to KSerializer<Any> so that .nullable can be applied. Those casts,
     * and the !! on slots 2 and 6, fail if the companion slots are null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TextSerializableModel.childSerializers
        return arrayOf(
            String.serializer(),
            ColorSerializer,
            childSerializers[2]!!,
            (childSerializers[3] as KSerializer<Any>).nullable,
            Float.serializer().nullable,
            (childSerializers[5] as KSerializer<Any>).nullable,
            childSerializers[6]!!,
            SizeSerializer
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them, until DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): TextSerializableModel {
        val cursor = decoder.beginStructure(descriptor)
        val childSerializers = TextSerializableModel.childSerializers
        cursor.decodeSequentially()

        var registered = false
        var id: String? = null
        var text: TextValueSerializableModel? = null
        var textStyle: BookQualifiers? = null
        var color: ColorSerializableModel? = null
        var fontSize: Float? = null
        var fontWeight: FontWeight? = null
        var alignment: Alignment? = null
        var size: SizeModel? = null

        // Bit n marks element n as read, and a complete read sums to 255.
        var bitMask = 0


        while (!registered) {
            val elementId = cursor.decodeElementIndex(descriptor)

            when (elementId) {
                CompositeDecoder.DECODE_DONE -> registered = true

                0 -> {
                    id = cursor.decodeStringElement(descriptor, elementId)
                    bitMask = bitMask or 1
                }

                1 -> {
                    // ColorSerializer handles TextValueSerializableModel, which is this element's
                    // type.
                    text = cursor.decodeSerializableElement(
                        descriptor,
                        elementId,
                        ColorSerializer,
                        text
                    ) as TextValueSerializableModel?

                    bitMask = bitMask or 2
                }

                2 -> {
                    textStyle = cursor.decodeSerializableElement(
                        descriptor,
                        elementId,
                        childSerializers[2]!!,
                        textStyle
                    ) as BookQualifiers?

                    bitMask = bitMask or 4
                }

                3 -> {
                    // A null value is accepted here and still sets bit 3, which lets color be null
                    // while its key stays required.
                    color = cursor.decodeNullableSerializableElement(
                        descriptor,
                        elementId,
                        childSerializers[3]!!,
                        color
                    ) as ColorSerializableModel?

                    bitMask = bitMask or 8
                }

                4 -> {
                    // Like color, fontSize may be null, but its key must be present.
                    fontSize = cursor.decodeNullableSerializableElement(descriptor, elementId, Float.serializer(), fontSize)
                    bitMask = bitMask or 16
                }

                5 -> {
                    fontWeight = cursor.decodeNullableSerializableElement(
                        descriptor,
                        elementId,
                        childSerializers[5]!!,
                        fontWeight
                    ) as FontWeight?

                    bitMask = bitMask or 32
                }

                6 -> {
                    // Alignment is decoded with the non-nullable serializer from slot 6, in line
                    // with the !! used when the model is built.
                    alignment = cursor.decodeSerializableElement(
                        descriptor,
                        elementId,
                        childSerializers[6]!!,
                        alignment
                    ) as Alignment?

                    bitMask = bitMask or 64
                }

                7 -> {
                    size = cursor.decodeSerializableElement(
                        descriptor,
                        elementId,
                        SizeSerializer,
                        size
                    ) as SizeModel?

                    bitMask = bitMask or 128
                }

                else -> throw UnknownFieldException(elementId)
            }
        }

        cursor.endStructure(descriptor)
        // Every element is required
        if ((bitMask and 255) != 255) {
            // Input that is missing only size gives 127; 127 and 255 is 127, not 255, so this
            // throws.
            throwMissingFieldException(bitMask, 255, descriptor)
        }
        // The !! on id, text, textStyle, alignment and size rely on the full mask check. color,
        // fontSize and fontWeight keep whatever was decoded, null included.
        return TextSerializableModel(
            id = id!!,
            text = text!!,
            textStyle = textStyle!!,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            alignment = alignment!!,
            size = size!!
        )
    }

    /**
     * Every element is written, nulls included, because deserialize requires all eight keys.
     */
    override fun serialize(encoder: Encoder, value: TextSerializableModel) {
        val cursor = encoder.beginStructure(descriptor)
        val childSerializers = TextSerializableModel.childSerializers

        cursor.encodeStringElement(descriptor, 0, value.id)

        // ColorSerializer writes the text value here, mirroring the read in deserialize.
        cursor.encodeSerializableElement(descriptor, 1, ColorSerializer, value.text)

        cursor.encodeSerializableElement(
            descriptor,
            2,
            childSerializers[2] as KSerializer<BookQualifiers>,
            value.textStyle
        )

        // The casts give the untyped companion slots the element type that the encode call needs.
        cursor.encodeNullableSerializableElement(
            descriptor,
            3,
            childSerializers[3] as KSerializer<ColorSerializableModel>,
            value.color
        )

        cursor.encodeNullableSerializableElement(
            descriptor,
            4,
            Float.serializer(),
            value.fontSize
        )

        cursor.encodeNullableSerializableElement(
            descriptor,
            5,
            childSerializers[5] as KSerializer<FontWeight>,
            value.fontWeight,
        )

        cursor.encodeSerializableElement(
            descriptor,
            6,
            childSerializers[6] as KSerializer<Alignment>,
            value.alignment,
        )

        // Size is written last, matching index 7 in the descriptor.
        cursor.encodeSerializableElement(descriptor, 7, SizeSerializer, value.size)

        cursor.endStructure(descriptor)
    }
}
