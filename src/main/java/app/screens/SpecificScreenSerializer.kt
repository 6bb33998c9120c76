/*
 * Reads and writes SpecificScreenSerializedModel as a 15-element structure named SpecificScreen,
 * following the same index-keyed pattern as ConfigurableScreenSerializer. Elements 0 to 12 carry
 * the same names and serializers, and showBackButton is again the only optional one. Elements 13
 * and 14 hold screenType and a nullable screenParams, both served from the model's
 * fieldSerializers slots. Decoding does not check for missing elements itself; it passes the bit
 * mask of seen elements and the raw locals to the model's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.content.serializable.ColorSerializableModel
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
import app.screens.HealthConstants as ScreenParams
import app.screens.HealthStatus as ScreenType

/**
 * Slots 12, 13 and 14 of SpecificScreenSerializedModel.fieldSerializers are cast unchecked to
 * color, ScreenType and ScreenParams serializers in childSerializers, deserialize and serialize.
 * Each slot must therefore hold a serializer for exactly that type.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SpecificScreenSerializer :
    GeneratedSerializer<SpecificScreenSerializedModel> {

    /**
     * elementsCount is 15 and must equal the number of addElement calls below, whose order fixes
     * each element's index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "SpecificScreen",
        generatedSerializer = this,
        elementsCount = 15,
    ).apply {
        addElement("id", isOptional = false)
        addElement("name", isOptional = false)
        addElement("skipBackStack", isOptional = false)
        addElement("analyticsAppear", isOptional = false)
        addElement("autoNext", isOptional = false)
        addElement("autoTransitionDelay", isOptional = false)
        addElement("showProgress", isOptional = false)
        // showBackButton is the only optional element, so serialize may omit it when it is true.
        addElement("showBackButton", isOptional = true)
        addElement("showSteps", isOptional = false)
        addElement("isStartDestination", isOptional = false)
        addElement("graphId", isOptional = false)
        addElement("backgroundImage", isOptional = false)
        addElement("backgroundColor", isOptional = false)
        // screenType at index 13 is decoded with the non-null call, while screenParams at index 14
        // accepts null but is not marked optional.
        addElement("screenType", isOptional = false)
        addElement("screenParams", isOptional = false)
    }

    /**
     * The model has no type parameters, so the interface default, an empty array, is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Returns one serializer per element in index order, from which the descriptor derives its
     * element descriptors. Slot 13 is used as is and must be non-null because of the !!. Slots 12
     * and 14 are wrapped as nullable to match backgroundColor and screenParams.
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
        (SpecificScreenSerializedModel.fieldSerializers[12] as KSerializer<ColorSerializableModel>).nullable,
        SpecificScreenSerializedModel.fieldSerializers[13]!!, // screenTypeSerializers
        (SpecificScreenSerializedModel.fieldSerializers[14] as KSerializer<ScreenParams>).nullable,
    )

    /**
     * Decodes elements in input order into locals and marks each seen index in a mask. It then
     * hands the mask first, and every local after it, to the model's constructor. Absent elements
     * arrive there as their starting values: null for the strings, screenType and the nullable
     * fields, and false for the booleans. The mask is the only record of which elements were
     * present.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SpecificScreenSerializedModel {
        val descriptor = descriptor
        var id: String? = null
        var name: String? = null
        var skipBackStack = false
        var analyticsAppear: String? = null
        var autoNext = false
        var autoTransitionDelay: Int? = null
        var showProgress = false
        // showBackButton starts as false, so when the element is absent the constructor receives
        // false together with bit 7 clear.
        var showBackButton = false
        var showSteps = false
        var isStartDestination = false
        var graphId: String? = null
        var backgroundImage: ImageSerializableModel? = null
        var backgroundColor: ColorSerializableModel? = null
        var screenType: ScreenType? = null
        var screenParams: ScreenParams? = null
        val composite = decoder.beginStructure(descriptor)
        val serializers = SpecificScreenSerializedModel.fieldSerializers
        composite.decodeSequentially()
        var read = true
        // The 15 elements use bits 0 to 14. With every element present the mask is 0x7fff, and
        // with all but showBackButton it is 0x7f7f.
        var bitMask = 0
        while (read) {
            // Indexes come in input order; a repeated element overwrites its local, and an index
            // outside 0 to 14 ends decoding with UnknownFieldException.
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
                // The current value is passed as the previous one, which the decoder may use or
                // ignore, and slot 13 decides how the value is read.
                13 -> {
                    screenType = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[index] as KSerializer<ScreenType>,
                        screenType,
                    )
                    bitMask = bitMask or (1 shl index)
                }
                // The nullable call lets an explicit null set bit 14 while leaving screenParams
                // null.
                14 -> {
                    screenParams =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializers[index] as KSerializer<ScreenParams>,
                            screenParams,
                        )
                    bitMask = bitMask or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the model is built, so the decoder finishes the structure
        // first.
        composite.endStructure(descriptor)
        // The arguments after the mask follow element index order, so the constructor's parameter
        // order must match the descriptor.
        return SpecificScreenSerializedModel(
            bitMask,
            id,
            name,
            skipBackStack,
            analyticsAppear,
            autoNext,
            autoTransitionDelay,
            showProgress,
            showBackButton,
            showSteps,
            isStartDestination,
            graphId,
            backgroundImage,
            backgroundColor,
            screenType,
            screenParams,
        )
    }

    /**
     * Writes all 15 elements in index order, skipping only a true showBackButton when defaults are
     * not requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: SpecificScreenSerializedModel,
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeBooleanElement(descriptor, 2, value.skipBackStack)
        output.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(),
            value.analyticsAppear,
        )
        output.encodeBooleanElement(descriptor, 4, value.autoNext)
        output.encodeNullableSerializableElement(
            descriptor,
            5,
            Int.serializer(),
            value.autoTransitionDelay,
        )
        output.encodeBooleanElement(descriptor, 6, value.showProgress)
        // A false value is always written, and a true one only when shouldEncodeElementDefault
        // asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 7) || !value.showBackButton) {
            output.encodeBooleanElement(descriptor, 7, value.showBackButton)
        }
        output.encodeBooleanElement(descriptor, 8, value.showSteps)
        output.encodeBooleanElement(descriptor, 9, value.isStartDestination)
        output.encodeStringElement(descriptor, 10, value.graphId)
        output.encodeNullableSerializableElement(
            descriptor,
            11,
            ImageSerializer,
            value.backgroundImage,
        )
        output.encodeNullableSerializableElement(
            descriptor,
            12,
            SpecificScreenSerializedModel.fieldSerializers[12] as KSerializer<ColorSerializableModel>,
            value.backgroundColor,
        )
        // Slot 13 is cast to a ScreenType serializer here and in deserialize, so both directions
        // share one instance.
        output.encodeSerializableElement(
            descriptor,
            13,
            SpecificScreenSerializedModel.fieldSerializers[13] as KSerializer<ScreenType>,
            value.screenType,
        )
        // A null screenParams is passed to the encoder as null rather than skipped.
        output.encodeNullableSerializableElement(
            descriptor,
            14,
            SpecificScreenSerializedModel.fieldSerializers[14] as KSerializer<ScreenParams>,
            value.screenParams,
        )
        // endStructure closes the structure that beginStructure opened, after the last element.
        output.endStructure(descriptor)
    }
}
