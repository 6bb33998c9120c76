/*
 * Serializes RowJsonModel as a structure named row with six indexed elements. The type element
 * goes through BillingItemTypeSerializer, imported here as ElementTypeSerializer, in both
 * directions. Child elements go through a list serializer built on JsonModelSerializer. Decoding
 * fills locals preset to defaults, and flowRow and elements are the only required keys. Encoding
 * writes those two every time and the other four only when they differ from the values decoding
 * assumes.
 */
package app.paywall.json

import app.layout3.HorizontalAlignment
import app.layout3.VerticalAlignment
import app.serialization.models.BillingItemTypeSerializer as ElementTypeSerializer
import app.paywall.json.JsonModel as TextSerializableModel
import app.paywall.json.JsonModelSerializer as TextSerializableModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object RowSerializer : KSerializer<RowJsonModel> {

    /**
     * A new descriptor per access; its order, type 0, flowRow 1, flowRowSpacer 2,
     * horizontalAlignment 3, verticalAlignment 4, elements 5, is the contract for the index
     * numbers used below.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("row") {
            element<ElementType>("type", isOptional = true)
            element<Boolean>("flowRow")
            element<Int>("flowRowSpacer", isOptional = true)
            element<HorizontalAlignment>("horizontalAlignment", isOptional = true)
            element<VerticalAlignment>("verticalAlignment", isOptional = true)
            element<List<TextSerializableModel>>("elements")
        }

    override fun deserialize(decoder: Decoder): RowJsonModel {
        return decoder.decodeStructure(descriptor) {
            // Presets used when a key is absent: type Row, spacer 0, horizontal Start, vertical
            // Center; serialize omits exactly these values.
            var type: ElementType = ElementType.Row
            // Nullable Boolean because flowRow has no default: a missing key must be
            // distinguishable from an explicit false.
            var flowRow: Boolean? = null
            var flowRowSpacer = 0
            var horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Start
            var verticalAlignment: VerticalAlignment = VerticalAlignment.Center
            var elements: List<TextSerializableModel>? = null

            while (true) {
                // Indices come in the order the input lists its keys; any value besides
                // DECODE_DONE and 0 to 5 throws SerializationException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = decodeSerializableElement(descriptor, 0, ElementTypeSerializer)
                    }
                    1 -> {
                        flowRow = decodeBooleanElement(descriptor, 1)
                    }
                    2 -> {
                        flowRowSpacer = decodeIntElement(descriptor, 2)
                    }
                    3 -> {
                        horizontalAlignment = decodeSerializableElement(descriptor, 3, HorizontalAlignment.serializer())
                    }
                    4 -> {
                        verticalAlignment = decodeSerializableElement(descriptor, 4, VerticalAlignment.serializer())
                    }
                    5 -> {
                        elements = decodeSerializableElement(descriptor, 5, ListSerializer(TextSerializableModelSerializer))
                    }
                    else -> throw SerializationException("Unknown index $i")
                }
            }

            // Example: input with elements but no flowRow throws MissingFieldException listing
            // only flowRow under the serial name row.
            if (flowRow == null || elements == null) {
                throw MissingFieldException(
                    listOfNotNull("flowRow".takeIf { flowRow == null }, "elements".takeIf { elements == null }),
                    serialName = descriptor.serialName
                )
            }

            // Arguments are positional, so they must follow RowJsonModel's constructor parameter
            // order exactly.
            RowJsonModel(type, flowRow, flowRowSpacer, horizontalAlignment, verticalAlignment, elements)
        }
    }

    override fun serialize(encoder: Encoder, value: RowJsonModel) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.type != ElementType.Row) {
                encodeSerializableElement(descriptor, 0, ElementTypeSerializer, value.type)
            }
            encodeBooleanElement(descriptor, 1, value.flowRow)
            // Example: with defaults off, a flowRowSpacer of 0 is skipped while 8 is written; the
            // type and alignment checks around it follow the same rule.
            if (shouldEncodeElementDefault(descriptor, 2) || value.flowRowSpacer != 0) {
                encodeIntElement(descriptor, 2, value.flowRowSpacer)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.horizontalAlignment != HorizontalAlignment.Start) {
                encodeSerializableElement(descriptor, 3, HorizontalAlignment.serializer(), value.horizontalAlignment)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.verticalAlignment != VerticalAlignment.Center) {
                encodeSerializableElement(descriptor, 4, VerticalAlignment.serializer(), value.verticalAlignment)
            }
            encodeSerializableElement(descriptor, 5, ListSerializer(TextSerializableModelSerializer), value.elements)
        }
    }
}
