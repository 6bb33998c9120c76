/*
 * Reads and writes TextRowJsonModel through the kotlinx.serialization composite API, using three
 * descriptor indices: type, properties and textRow. The JSON key textRow fills the model's
 * textRowElement. properties goes through PropertiesSerializer, and textRow goes through
 * TextRowElementJsonModelSerializer. Decoding collects the keys in any order and builds the model
 * after endStructure. Encoding always writes type and textRow, and writes properties only when
 * needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.json

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.layout.PropertiesJsonModel
import app.layout.PropertiesSerializer

@OptIn(InternalSerializationApi::class)
object TextRowSerializer : GeneratedSerializer<TextRowJsonModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "TextRow",
        generatedSerializer = TextRowSerializer,
        elementsCount = 3
    ).apply {
        addElement("type", false)
        // Only properties is optional. type and textRow must be present for deserialize to
        // succeed.
        addElement("properties", true)
        addElement("textRow", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The index order matches the descriptor. properties is wrapped as nullable because its
        // value may be JSON null.
        return arrayOf(
            String.serializer(),
            PropertiesSerializer.nullable,
            TextRowElementJsonModelSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TextRowJsonModel {
        val decoder2: CompositeDecoder = decoder.beginStructure(descriptor)
        // The flag is not used: elements are always read by index.
        decoder2.decodeSequentially()
        var type: String? = null
        var properties: PropertiesJsonModel? = null
        var textRowElementJsonModel: TextRowElementJsonModel? = null
        while (true) {
            // Any index other than DECODE_DONE or 0 to 2 raises UnknownFieldException.
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = decoder2.decodeStringElement(descriptor, index = 0)
                1 -> properties =
                    decoder2.decodeNullableSerializableElement(descriptor, 1, PropertiesSerializer, properties)

                2 -> textRowElementJsonModel =
                    decoder2.decodeSerializableElement(
                        descriptor,
                        2,
                        TextRowElementJsonModelSerializer,
                        textRowElementJsonModel
                    )

                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // properties stays null when absent. A missing type or textRow makes its !! throw
        // NullPointerException.
        return TextRowJsonModel(
            type = type!!,
            properties = properties,
            textRowElement = textRowElementJsonModel!!
        )
    }

    override fun serialize(encoder: Encoder, value: TextRowJsonModel) {
        val struct = encoder.beginStructure(descriptor)
        struct.encodeStringElement(descriptor, 0, value.type)
        // With defaults off, a null properties value is left out. Decoding an omitted key gives
        // null back, so the round trip holds.
        if (struct.shouldEncodeElementDefault(descriptor, 1) || value.properties != null) {
            struct.encodeNullableSerializableElement(descriptor, 1, PropertiesSerializer, value.properties)
        }
        struct.encodeSerializableElement(descriptor, 2, TextRowElementJsonModelSerializer, value.textRowElement)
        struct.endStructure(descriptor)
    }

    /**
     * Empty because the model takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
