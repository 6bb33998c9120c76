/*
 * Reads and writes BackgroundGradientJsonModel as a four-element structure of orientation, start,
 * middle and end, where only middle is optional. The descriptor built in init fixes element
 * indices 0 to 3, and childSerializers, deserialize and serialize all rely on those indices.
 * Orientation uses the serializer held in the model's companion array, and every colour stop goes
 * through ColorOverlaySerializer. Decoding accepts elements in whatever order the decoder reports
 * them, marks each one it sees in a bit mask, and throws when a required element is absent.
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
import kotlinx.serialization.internal.throwMissingFieldException

object BackgroundGradientSerializer :
    GeneratedSerializer<BackgroundGradientJsonModel> {

    override val descriptor: SerialDescriptor

    init {
        // The element count of 4 must equal the number of addElement calls below, since the
        // indices 0 to 3 are used everywhere else in this object.
        val builder = PluginGeneratedSerialDescriptor(
            "apps.amo.paywall.feature.serialization.impl.model.properties.BackgroundGradientJsonModel",
            this,
            4,
        )
        builder.addElement("orientation", false)
        builder.addElement("start", false)
        // Passing true marks middle as optional, so input may leave it out and serialize may skip
        // it.
        builder.addElement("middle", true)
        builder.addElement("end", false)
        descriptor = builder
    }

    /**
     * The order must follow the descriptor indices. Middle is wrapped in nullable because its
     * property may hold null, and requireNoNulls throws if the companion's slot 0 were ever null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nestedSerializers = BackgroundGradientJsonModel.childSerializers
        val result = arrayOfNulls<KSerializer<*>>(4)
        result[0] = nestedSerializers[0]
        result[1] = ColorOverlaySerializer
        result[2] = ColorOverlaySerializer.nullable
        result[3] = ColorOverlaySerializer
        return result.requireNoNulls()
    }

    override fun deserialize(decoder: Decoder): BackgroundGradientJsonModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val nestedSerializers = BackgroundGradientJsonModel.childSerializers
        var orientation: Orientation? = null
        var start: ColorOverlayJsonModel? = null
        var middle: ColorOverlayJsonModel? = null
        var end: ColorOverlayJsonModel? = null
        var flagsAll = 0
        // The return value is ignored, so every element is read through the index loop below.
        compositeDecoder.decodeSequentially()
        var index = 0
        var decoding = true
        while (decoding) {
            // An index of -1 is the decoder's signal that the structure has no more elements.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    orientation = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        nestedSerializers[0] as KSerializer<Orientation>,
                        orientation,
                    ) as Orientation?
                    flagsAll = flagsAll or 0x01
                }

                1 -> {
                    start = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        ColorOverlaySerializer,
                        start,
                    ) as ColorOverlayJsonModel?
                    flagsAll = flagsAll or 0x02
                }

                2 -> {
                    // The nullable decode accepts an explicit null for middle, which leaves it
                    // null just as an absent key does.
                    middle = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        ColorOverlaySerializer,
                        middle,
                    ) as ColorOverlayJsonModel?
                    flagsAll = flagsAll or 0x04
                }

                3 -> {
                    end = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        ColorOverlaySerializer,
                        end,
                    ) as ColorOverlayJsonModel?
                    flagsAll = flagsAll or 0x08
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // orientation, start and end are required
        if ((flagsAll and 0x0b) != 0x0b) {
            throwMissingFieldException(flagsAll, 0x0b, descriptor)
        }
        // The bit check above guarantees that orientation, start and end were each assigned a
        // decoded value, so these !! cannot fail. Middle stays null unless it was read.
        return BackgroundGradientJsonModel(
            orientation!!,
            start!!,
            middle,
            end!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: BackgroundGradientJsonModel,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val nestedSerializers = BackgroundGradientJsonModel.childSerializers
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            nestedSerializers[0] as KSerializer<Orientation>,
            value.orientation,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            ColorOverlaySerializer,
            value.start,
        )
        // Middle is written only when the format asks for defaults or it is non-null. When it is
        // null and omitted, decoding restores it as its default null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.middle != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                ColorOverlaySerializer,
                value.middle,
            )
        }
        compositeEncoder.encodeSerializableElement(
            descriptor,
            3,
            ColorOverlaySerializer,
            value.end,
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The model has no type parameters, so this returns the empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
