// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.screens

import app.content.serializable.ColorSerializableModel
import app.content.serializable.ContentSerializableModel
import app.content.serializable.ImageSerializableModel
import app.content.serializable.ImageSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.PaddingsSerializer

/**
 * Reads and writes ConfigurableScreenSerializedModel as a structure of 17 elements, doing by hand
 * what the serialization plugin would generate. The element index is the shared key across the
 * descriptor's addElement order, childSerializers, the model's fieldSerializers slots, the when
 * branches in deserialize and the encode calls in serialize. Changing one of these without the
 * others sends values to the wrong element.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ConfigurableScreenSerializer : GeneratedSerializer<ConfigurableScreenSerializedModel> {

    /**
     * The serial name ConfigurableScreen identifies this structure to formats. elementsCount must
     * equal the number of addElement calls that follow, because the descriptor sizes its internal
     * arrays from it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ConfigurableScreen",
        generatedSerializer = this,
        elementsCount = 17,
    ).apply {
        // Each addElement call takes the next index, starting at 0 for id; the name given is the
        // key that formats such as JSON use for the element.
        addElement("id", isOptional = false)
        addElement("name", isOptional = false)
        addElement("skipBackStack", isOptional = false)
        // analyticsAppear may hold null but is not optional. In deserialize, only a decoded
        // element, null or not, sets bit 3, which the required-element check looks for.
        addElement("analyticsAppear", isOptional = false)
        addElement("autoNext", isOptional = false)
        addElement("autoTransitionDelay", isOptional = false)
        addElement("showProgress", isOptional = false)
        // showBackButton is the only optional element. It may be absent from the input, in which
        // case deserialize uses true, and serialize may leave it out when it is true.
        addElement("showBackButton", isOptional = true)
        addElement("showSteps", isOptional = false)
        addElement("isStartDestination", isOptional = false)
        addElement("graphId", isOptional = false)
        addElement("backgroundImage", isOptional = false)
        addElement("backgroundColor", isOptional = false)
        addElement("content", isOptional = false)
        addElement("padding", isOptional = false)
        addElement("bottomContent", isOptional = false)
        addElement("bottomContentPadding", isOptional = false)
    }

    /**
     * The model has no type parameters, so the interface default, an empty array, is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Returns one serializer per element in index order; the library builds element descriptors
     * from this array, so these nullable wrappers are what formats see as nullable. Slots 12, 13
     * and 15 reuse the model's fieldSerializers instances, so the descriptors and the encode and
     * decode calls agree. The !! on 13 and 15 throws if those slots are ever null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        Int.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
        ImageSerializer.nullable,
        (ConfigurableScreenSerializedModel.fieldSerializers[12] as KSerializer<ColorSerializableModel>).nullable,
        ConfigurableScreenSerializedModel.fieldSerializers[13]!!, // contentSerializers
        PaddingsSerializer,
        ConfigurableScreenSerializedModel.fieldSerializers[15]!!, // bottomContentSerializers
        PaddingsSerializer,
    )

    /**
     * Collects elements into locals as they arrive and records each seen index in a bit mask. It
     * then checks that every required element was present before building the model. Booleans
     * start as false and everything else as null, so a local's value cannot tell an absent element
     * from one decoded as false or null; only the mask can.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ConfigurableScreenSerializedModel {
        val descriptor = descriptor
        var id: String? = null
        var name: String? = null
        var skipBackStack = false
        var analyticsAppear: String? = null
        var autoNext = false
        var autoTransitionDelay: Int? = null
        var showProgress = false
        var showBackButton = false
        var showSteps = false
        var isStartDestination = false
        var graphId: String? = null
        var backgroundImage: ImageSerializableModel? = null
        var backgroundColor: ColorSerializableModel? = null
        var content: List<ContentSerializableModel>? = null
        var padding: Paddings? = null
        var bottomContent: List<ContentSerializableModel>? = null
        var bottomContentPadding: Paddings? = null

        val composite = decoder.beginStructure(descriptor)
        val serializers = ConfigurableScreenSerializedModel.fieldSerializers
        composite.decodeSequentially()
        var read = true
        // Bit i is set when element i is decoded; the 17 elements use bits 0 to 16, which fit in
        // an Int.
        var bitMask = 0
        while (read) {
            // decodeElementIndex returns indexes in input order, not descriptor order, so elements
            // may arrive in any order. A repeated element overwrites the earlier value and sets
            // the same bit again. An index outside 0 to 16 ends decoding with
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> read = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                2 -> {
                    skipBackStack = composite.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                // An explicit null still sets bit 3, so null counts as present in the
                // required-element check.
                3 -> {
                    analyticsAppear =
                        composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), analyticsAppear)
                    bitMask = bitMask or (1 shl index)
                }
                4 -> {
                    autoNext = composite.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                5 -> {
                    autoTransitionDelay =
                        composite.decodeNullableSerializableElement(descriptor, index, Int.serializer(), autoTransitionDelay)
                    bitMask = bitMask or (1 shl index)
                }
                6 -> {
                    showProgress = composite.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                // This is the only branch whose bit, 0x80, the required-element check leaves out.
                7 -> {
                    showBackButton = composite.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                8 -> {
                    showSteps = composite.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                9 -> {
                    isStartDestination = composite.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                10 -> {
                    graphId = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }
                11 -> {
                    backgroundImage =
                        composite.decodeNullableSerializableElement(descriptor, index, ImageSerializer, backgroundImage)
                    bitMask = bitMask or (1 shl index)
                }
                // Slot 12 is also read by childSerializers and serialize, so all three use the
                // same color serializer instance.
                12 -> {
                    backgroundColor =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializers[12] as KSerializer<ColorSerializableModel>,
                            backgroundColor,
                        )
                    bitMask = bitMask or (1 shl index)
                }
                // The current list is passed as the previous value, which the decoder may use or
                // ignore. The sealed serializer in slot 13 chooses each item's class from the type
                // name stored with that item.
                13 -> {
                    content = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[index] as KSerializer<List<ContentSerializableModel>>,
                        content,
                    )
                    bitMask = bitMask or (1 shl index)
                }
                14 -> {
                    padding = composite.decodeSerializableElement(descriptor, index, PaddingsSerializer, padding)
                    bitMask = bitMask or (1 shl index)
                }
                // bottomContent is decoded exactly like content, but through the separate sealed
                // list serializer in slot 15.
                15 -> {
                    bottomContent =
                        composite.decodeSerializableElement(
                            descriptor,
                            index,
                            serializers[index] as KSerializer<List<ContentSerializableModel>>,
                            bottomContent,
                        )
                    bitMask = bitMask or (1 shl index)
                }
                16 -> {
                    bottomContentPadding =
                        composite.decodeSerializableElement(descriptor, index, PaddingsSerializer, bottomContentPadding)
                    bitMask = bitMask or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure closes what beginStructure opened, and the required-element check runs only
        // after the whole structure has been read.
        composite.endStructure(descriptor)

        // Every element except showBackButton (bit 7) is required.
        if ((bitMask and 0x1ff7f) != 0x1ff7f) {
            // throwMissingFieldException compares the seen mask with 0x1ff7f and reports every
            // required element whose bit is clear. For example, input without graphId leaves bit
            // 10 (0x400) clear, giving 0x1fb7f, and decoding fails naming graphId. Passing this
            // check is what lets the !! unwraps below succeed.
            throwMissingFieldException(bitMask, 0x1ff7f, descriptor)
        }

        // Arguments follow the constructor order, which matches the element indices. If the input
        // omits showBackButton, the mask is 0x1ff7f and the bit 7 test yields true. If the input
        // holds showBackButton false, the mask is 0x1ffff and the decoded false is kept.
        return ConfigurableScreenSerializedModel(
            id!!,
            name!!,
            skipBackStack,
            analyticsAppear,
            autoNext,
            autoTransitionDelay,
            showProgress,
            // showBackButton defaults to true when absent
            if ((bitMask and 0x80) == 0) true else showBackButton,
            showSteps,
            isStartDestination,
            graphId!!,
            backgroundImage,
            backgroundColor,
            content!!,
            padding!!,
            bottomContent!!,
            bottomContentPadding!!,
        )
    }

    /**
     * Writes the elements in index order 0 to 16. Every element except showBackButton is always
     * written, and nullable ones hand null to the encoder. The three slots taken from the model's
     * fieldSerializers are the same instances used when decoding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: ConfigurableScreenSerializedModel,
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeBooleanElement(descriptor, 2, value.skipBackStack)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.analyticsAppear)
        output.encodeBooleanElement(descriptor, 4, value.autoNext)
        output.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.autoTransitionDelay)
        output.encodeBooleanElement(descriptor, 6, value.showProgress)
        // A false showBackButton is always written, while a true one is written only when the
        // format asks for default values through shouldEncodeElementDefault. Leaving out true
        // still round-trips, because deserialize turns an absent showBackButton back into true.
        if (output.shouldEncodeElementDefault(descriptor, 7) || !value.showBackButton) {
            output.encodeBooleanElement(descriptor, 7, value.showBackButton)
        }
        output.encodeBooleanElement(descriptor, 8, value.showSteps)
        output.encodeBooleanElement(descriptor, 9, value.isStartDestination)
        output.encodeStringElement(descriptor, 10, value.graphId)
        output.encodeNullableSerializableElement(descriptor, 11, ImageSerializer, value.backgroundImage)
        output.encodeNullableSerializableElement(
            descriptor,
            12,
            ConfigurableScreenSerializedModel.fieldSerializers[12] as KSerializer<ColorSerializableModel>,
            value.backgroundColor,
        )
        // Each content item is written with the serializer paired with its class in slot 13,
        // together with that class's type name, which deserialize reads back to choose the item's
        // class.
        output.encodeSerializableElement(
            descriptor,
            13,
            ConfigurableScreenSerializedModel.fieldSerializers[13] as KSerializer<List<ContentSerializableModel>>,
            value.content,
        )
        output.encodeSerializableElement(descriptor, 14, PaddingsSerializer, value.padding)
        output.encodeSerializableElement(
            descriptor,
            15,
            ConfigurableScreenSerializedModel.fieldSerializers[15] as KSerializer<List<ContentSerializableModel>>,
            value.bottomContent,
        )
        output.encodeSerializableElement(
            descriptor,
            16,
            PaddingsSerializer,
            value.bottomContentPadding,
        )
        // endStructure must follow the last element so that the encoder can close the structure it
        // opened.
        output.endStructure(descriptor)
    }
}
