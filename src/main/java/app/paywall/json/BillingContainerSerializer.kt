/*
 * Reads and writes BillingContainerJsonModel by hand through the kotlinx.serialization composite
 * encoder and decoder. The descriptor fixes six element names at indices 0 to 5. childSerializers,
 * deserialize and serialize all address fields by those same indices, so the order of the
 * addElement calls is the contract among them. Orientation and the element list reuse the
 * serializers held in BillingContainerJsonModel.childSerializers at indices 1 and 5. Decoding
 * opens with beginStructure, loops until DECODE_DONE, and calls endStructure before the model is
 * built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.json

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.layout.Orientation

@OptIn(InternalSerializationApi::class)
object BillingContainerSerializer : GeneratedSerializer<BillingContainerJsonModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "BillingContainer",
        generatedSerializer = this,
        elementsCount = 6
    ).apply {
        addElement("type", false)
        addElement("orientation", false)
        addElement("spacer", false)
        // Indices 3 and 4 are the only elements flagged optional here. serialize may leave them
        // out, and deserialize then falls back to false and true.
        addElement("showOnlyFirstElement", true)
        addElement("selectableElements", true)
        addElement("elements", false)
    }

    /**
     * The entries are in descriptor index order. Entries 1 and 5 come from the same
     * BillingContainerJsonModel.childSerializers slots that deserialize and serialize cast, and
     * the !! throws if either slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            BillingContainerJsonModel.childSerializers[1]!!,
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            BillingContainerJsonModel.childSerializers[5]!!
        )
    }

    override fun deserialize(decoder: Decoder): BillingContainerJsonModel {
        val decoder2: CompositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
        var orientation: Orientation? = null
        // These start values take the place of absent keys: a missing spacer gives 0, a missing
        // showOnlyFirstElement gives false, and a missing selectableElements gives true.
        var spacer: Int = 0
        var showOnlyFirstElement: Boolean = false
        var selectableElements: Boolean = true
        var elements: List<BillingElementJsonModel>? = null
        // The flag is not used: elements are always read by index.
        decoder2.decodeSequentially()
        while (true) {
            // Keys may arrive in any order, and each returned index picks the field to fill. Any
            // index other than DECODE_DONE or 0 to 5 raises UnknownFieldException.
            when (val index  = decoder2.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = decoder2.decodeStringElement(descriptor, index)
                // The current value is passed as the previous value, so a repeated key is decoded
                // together with what was read before.
                1 -> orientation = decoder2.decodeSerializableElement(
                    descriptor,
                    1,
                    BillingContainerJsonModel.childSerializers[1] as KSerializer<Orientation>,
                    orientation
                ) as Orientation

                2 -> spacer = decoder2.decodeIntElement(descriptor, index)
                3 -> showOnlyFirstElement = decoder2.decodeBooleanElement(descriptor, index)
                4 -> selectableElements = decoder2.decodeBooleanElement(descriptor, index)
                // Cast to List<BillingElementJsonModel> is unchecked; element types are not verified
                // at runtime.
                5 -> elements = decoder2.decodeSerializableElement(
                    descriptor,
                    index,
                    deserializer = BillingContainerJsonModel.childSerializers[5] as KSerializer<List<BillingElementJsonModel>>,
                    previousValue = elements
                ) as List<BillingElementJsonModel>

                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // type, orientation and elements have no fallback. If any of their keys was absent, its !!
        // throws NullPointerException here, after endStructure has already run.
        return BillingContainerJsonModel(
            type = type!!,
            orientation = orientation!!,
            spacer = spacer,
            showOnlyFirstElement = showOnlyFirstElement,
            selectableElements = selectableElements,
            elements = elements!!
        )
    }

    override fun serialize(encoder: Encoder, value: BillingContainerJsonModel) {
        val struct: CompositeEncoder = encoder.beginStructure(descriptor)
        struct.encodeStringElement(descriptor, 0, value.type)
        struct.encodeSerializableElement(descriptor, 1, BillingContainerJsonModel.childSerializers[1] as KSerializer<Orientation>, value.orientation)
        struct.encodeIntElement(descriptor, 2, value.spacer)
        // The value is written only when the format asks for defaults or when it differs from the
        // false start value. For example, with defaults off, false is omitted and decodes back to
        // false.
        if (struct.shouldEncodeElementDefault(descriptor, 3) || value.showOnlyFirstElement) {
            struct.encodeBooleanElement(descriptor, 3, value.showOnlyFirstElement)
        }
        // This mirrors the check above with true as the default. With defaults off only false is
        // written, and an omitted key decodes back to true.
        if (struct.shouldEncodeElementDefault(descriptor, 4) || !value.selectableElements) {
            struct.encodeBooleanElement(descriptor, 4, value.selectableElements)
        }
        struct.encodeSerializableElement(
            descriptor,
            index = 5,
            BillingContainerJsonModel.childSerializers[5] as KSerializer<List<BillingElementJsonModel>>,
            value.elements
        )
        struct.endStructure(descriptor)
    }

    /**
     * Empty because the model takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
