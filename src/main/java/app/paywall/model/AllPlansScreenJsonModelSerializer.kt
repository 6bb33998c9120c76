/*
 * Converts AllPlansScreenJsonModel to and from a kotlinx.serialization structure of four elements.
 * The descriptor fixes each element's index and optional flag, and serialize and deserialize both
 * address elements by those indexes. The element list goes through the shared serializer held in
 * AllPlansScreenJsonModel.childSerializers. Decoding records each element read as one bit and
 * leaves the required-field check and the defaults to the model's secondary constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.model

import app.layout.ScreenPropertiesJsonModel
import app.layout.ScreenPropertiesSerializer
import app.paywall.json.LazyTypeBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AllPlansScreenJsonModelSerializer : GeneratedSerializer<AllPlansScreenJsonModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("apps.amo.paywall.feature.serialization.impl.model.AllPlansScreenJsonModel", this, 4).apply {
        // This order sets indexes 0 to 3, which must match the bit positions in the model's
        // secondary constructor and the slots of its childSerializers array; true marks an element
        // optional.
        addElement("reversedLayout", true)
        addElement("restoreButtonText", true)
        addElement("properties", false)
        addElement("elements", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AllPlansScreenJsonModel.childSerializers
        // Serializers are listed in element order, and the list entry reuses the instance held by
        // the model's companion.
        return arrayOf(BooleanSerializer, StringSerializer.nullable, ScreenPropertiesSerializer, childSerializers[3]!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AllPlansScreenJsonModel) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = AllPlansScreenJsonModel.childSerializers
        // An optional element is skipped when it equals its default, unless the format asks for
        // defaults; e.g. reversedLayout = false is then omitted and decodes back to false.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.reversedLayout) {
            composite.encodeBooleanElement(descriptor, 0, value.reversedLayout)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.restoreButtonText != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.restoreButtonText)
        }

        // Required elements are always written.
        composite.encodeSerializableElement(descriptor, 2, ScreenPropertiesSerializer, value.properties)
        composite.encodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<LazyTypeBase>>, value.elements)
        composite.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> { return EMPTY_SERIALIZER_ARRAY }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AllPlansScreenJsonModel {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = AllPlansScreenJsonModel.childSerializers
        // Elements are always read by index below.
        composite.decodeSequentially()
        var seen = 0
        var reversedLayout: Boolean = false
        var restoreButtonText: String? = null
        var properties: ScreenPropertiesJsonModel? = null
        var elements: List<LazyTypeBase>? = null
        var decoding = true
        do {
            // Returns the next element's index, or -1 when the structure ends.
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    decoding = false
                    break
                }
                0 -> {
                    reversedLayout = composite.decodeBooleanElement(descriptor, 0)
                    // If an element appears twice, the later value replaces the earlier one and
                    // the bit simply stays set.
                    seen = seen or 1
                }
                1 -> {
                    restoreButtonText = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, restoreButtonText)
                    seen = seen or 2
                }
                2 -> {
                    // The current local is passed as the previous value, so a repeated element
                    // hands its earlier result to the serializer.
                    properties = composite.decodeSerializableElement(descriptor, 2, ScreenPropertiesSerializer, properties)
                    seen = seen or 4
                }
                3 -> {
                    elements = composite.decodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<LazyTypeBase>>, elements)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        } while (decoding)
        composite.endStructure(descriptor)
        val seenElements = seen
        // Absent optional elements leave their locals at their starting values. Because the
        // constructor tests seen before any !!, a missing properties or elements ends in a
        // missing-field error.
        return AllPlansScreenJsonModel(seenElements, reversedLayout, restoreButtonText, properties, elements)
    }

}
