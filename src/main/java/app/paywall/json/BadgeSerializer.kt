/*
 * Reads and writes the badge JSON object, with keys type, properties, verticalAlignment and
 * textField, and maps it to and from BadgeJsonModel. The descriptor fixes element indices 0 to 3,
 * and childSerializers, deserialize and serialize all rely on them, so a key's position must stay
 * the same across all three. Decoding collects each key into a local variable in whatever order
 * the input gives. It then fills in the defaults ElementType.Badge and VerticalAlignment.Top and
 * requires textField. Encoding writes keys in index order and leaves out any value equal to its
 * default unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.json

import app.layout.PropertiesJsonModel
import app.layout.PropertiesSerializer
import app.layout3.VerticalAlignment
import app.serialization.models.BillingItemTypeSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BadgeSerializer : GeneratedSerializer<BadgeJsonModel> {
    /**
     * The serial name is badge. The true flag marks the first three keys as optional, while
     * textField is added with false and must appear in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "badge",
            this,
            4
        ).apply {
            addElement("type", true)
            addElement("properties", true)
            addElement("verticalAlignment", true)
            addElement("textField", false)
        }

    /**
     * Returns one serializer per element index. Index 2 comes from the shared
     * BadgeJsonModel.serializers table, and its entry there must be non-null or the !! throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lookup = BadgeJsonModel.serializers
        return arrayOf(
            BillingItemTypeSerializer,
            PropertiesSerializer.nullable,
            lookup[2]!!,
            TextFieldElementJsonModelSerializer
        )
    }

    override fun deserialize(decoder: Decoder): BadgeJsonModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lookup = BadgeJsonModel.serializers

        // Each local stays null until its key is read, which lets the code after the loop tell
        // absent keys from present ones.
        var type: ElementType? = null
        var properties: PropertiesJsonModel? = null
        var verticalAlignment: VerticalAlignment? = null
        var textField: TextFieldElementJsonModel? = null

        decodeSequentiallyLoop@ while (true) {
            // The decoder returns the next key's index, DECODE_DONE when the object ends, or
            // UNKNOWN_NAME for a key the descriptor does not list.
            val index = compositeDecoder.decodeElementIndex(descriptor)

            when (index) {
                0 -> {
                    // The value read so far is passed to the decoder as the previous value, which
                    // comes into play if the same key appears again.
                    type = compositeDecoder.decodeSerializableElement(descriptor, 0, BillingItemTypeSerializer, type)
                }
                1 -> {
                    properties = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PropertiesSerializer, properties)
                }
                CompositeDecoder.DECODE_DONE -> break@decodeSequentiallyLoop
                CompositeDecoder.UNKNOWN_NAME -> throw UnknownFieldException(index)
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    verticalAlignment = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        lookup[2] as KSerializer<VerticalAlignment>,
                        verticalAlignment
                    )
                }
                3 -> {
                    textField = compositeDecoder.decodeSerializableElement(descriptor, 3, TextFieldElementJsonModelSerializer, textField)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Missing keys fall back here. An input holding only textField yields type
        // ElementType.Badge and VerticalAlignment.Top, with properties left null, while a missing
        // textField throws MissingFieldException naming badge.
        return BadgeJsonModel(
            type = type ?: ElementType.Badge,
            properties = properties,
            verticalAlignment = verticalAlignment ?: VerticalAlignment.Top,
            textField = textField ?: throw MissingFieldException("textField", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: BadgeJsonModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lookup = BadgeJsonModel.serializers

        compositeEncoder.apply {
            // Each optional key is skipped when it equals its default, unless
            // shouldEncodeElementDefault asks for defaults. With it off, a badge of type Badge,
            // null properties and Top alignment is written as textField alone.
            if (shouldEncodeElementDefault(descriptor, 0) || value.type != ElementType.Badge) {
                encodeSerializableElement(descriptor, 0, BillingItemTypeSerializer, value.type)
            }

            if (shouldEncodeElementDefault(descriptor, 1) || value.properties != null) {
                encodeNullableSerializableElement(descriptor, 1, PropertiesSerializer, value.properties)
            }

            if (shouldEncodeElementDefault(descriptor, 2) || value.verticalAlignment != VerticalAlignment.Top) {
                @Suppress("UNCHECKED_CAST")
                encodeSerializableElement(descriptor, 2, lookup[2] as KSerializer<VerticalAlignment>, value.verticalAlignment)
            }

            // textField has no default, so it is written every time.
            encodeSerializableElement(descriptor, 3, TextFieldElementJsonModelSerializer, value.textField)
        }

        compositeEncoder.endStructure(descriptor)
    }
}
