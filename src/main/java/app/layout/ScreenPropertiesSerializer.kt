/*
 * Reads and writes ScreenPropertiesJsonModel as a five-element structure. Four elements are
 * optional and nullable: backgroundColor, backgroundImage, backgroundImageRes and
 * backgroundOverlay. Paddings is required. The indices 0 to 4 set in the init descriptor are
 * shared by childSerializers, deserialize and serialize, so all three must change together. The
 * overlay is delegated to BackgroundGradientSerializer and paddings to InnerPaddingsSerializer.
 * Decoding records each element it sees in a bit mask and fails only when paddings is absent.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ScreenPropertiesSerializer :
    GeneratedSerializer<ScreenPropertiesJsonModel> {

    override val descriptor: SerialDescriptor

    init {
        // The element count of 5 must equal the number of addElement calls below.
        val builder = PluginGeneratedSerialDescriptor(
            "apps.amo.paywall.feature.serialization.impl.model.properties.ScreenPropertiesJsonModel",
            this,
            5,
        )
        // Passing true marks the four background elements as optional, while paddings, registered
        // with false, must be present.
        builder.addElement("backgroundColor", true)
        builder.addElement("backgroundImage", true)
        builder.addElement("backgroundImageRes", true)
        builder.addElement("backgroundOverlay", true)
        builder.addElement("paddings", false)
        descriptor = builder
    }

    /**
     * The order follows the descriptor indices. Only paddings has no nullable wrapper, matching
     * its non-null property.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nested = arrayOfNulls<KSerializer<*>>(5)
        nested[0] = StringSerializer.nullable
        nested[1] = StringSerializer.nullable
        nested[2] = StringSerializer.nullable
        nested[3] = BackgroundGradientSerializer.nullable
        nested[4] = InnerPaddingsSerializer
        return nested.requireNoNulls()
    }

    override fun deserialize(decoder: Decoder): ScreenPropertiesJsonModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var backgroundColor: String? = null
        var backgroundImage: String? = null
        var backgroundImageRes: String? = null
        var backgroundOverlay: BackgroundGradientJsonModel? = null
        var paddings: PaddingsJsonModel? = null
        var flagsAll = 0
        // The return value is ignored, so elements are always read through the index loop.
        compositeDecoder.decodeSequentially()
        var index = 0
        var decoding = true
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // An explicit null in the input is accepted and leaves backgroundColor null,
                    // the same result as an absent key. Indices 1 and 2 behave the same way.
                    backgroundColor = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        backgroundColor,
                    ) as String?
                    flagsAll = flagsAll or 0x01
                }

                1 -> {
                    backgroundImage = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        backgroundImage,
                    ) as String?
                    flagsAll = flagsAll or 0x02
                }

                2 -> {
                    backgroundImageRes = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        backgroundImageRes,
                    ) as String?
                    flagsAll = flagsAll or 0x04
                }

                3 -> {
                    // A present overlay object is decoded by BackgroundGradientSerializer, which
                    // applies its own required-field check and can throw from inside this call.
                    backgroundOverlay = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        BackgroundGradientSerializer,
                        backgroundOverlay,
                    ) as BackgroundGradientJsonModel?
                    flagsAll = flagsAll or 0x08
                }

                4 -> {
                    // Paddings uses the non-null decode, so an explicit null there is not accepted
                    // the way it is for the background fields.
                    paddings = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        4,
                        InnerPaddingsSerializer,
                        paddings,
                    ) as PaddingsJsonModel?
                    flagsAll = flagsAll or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // paddings is required
        if ((flagsAll and 0x10) != 0x10) {
            throwMissingFieldException(flagsAll, 0x10, descriptor)
        }
        // Optional fields that were never read keep their starting null, which equals the model's
        // defaults. Paddings!! holds because bit 0x10 was checked above.
        return ScreenPropertiesJsonModel(
            backgroundColor,
            backgroundImage,
            backgroundImageRes,
            backgroundOverlay,
            paddings!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ScreenPropertiesJsonModel,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each optional element is written only when the format asks for defaults or the value is
        // non-null. Otherwise a null field is omitted, and decoding restores it as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.backgroundColor != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.backgroundColor,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.backgroundImage != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                value.backgroundImage,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.backgroundImageRes != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.backgroundImageRes,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.backgroundOverlay != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                BackgroundGradientSerializer,
                value.backgroundOverlay,
            )
        }
        // Paddings has no default, so it is always written.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            4,
            InnerPaddingsSerializer,
            value.paddings,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
