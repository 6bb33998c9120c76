/*
 * Converts WrapperModel to and from a two-element structure whose elements are named list and
 * details. It uses WorkoutApiModelSerializer for element 0 and the WorkoutPlayInfoApiModel
 * serializer for element 1. The descriptor fixes the element indices that childSerializers,
 * deserialize and serialize all rely on, so the three must stay in the same order. Decoding takes
 * elements in whatever order the decoder reports them and records the ones it saw in a bit mask.
 * That mask goes with both values into the WrapperModel constructor, while encoding always writes
 * both elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model.wrapper

import app.model.payload.PayloadDetailModel
import app.model.payload.WorkoutApiModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import playinfo.WorkoutPlayInfoApiModel

object VideoPreviewApiModelSerializer : GeneratedSerializer<WrapperModel> {
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.video.preview.api.model.VideoPreviewApiModel",
            this,
            2
        )

        // Both elements are added as non-optional, at indices 0 and 1 in this order.
        descriptor.addElement("list", false)

        descriptor.addElement("details", false)

        descriptor
    }

    /**
     * The array order must match the descriptor's indices: position 0 pairs with list and position
     * 1 with details.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        WorkoutApiModelSerializer,
        WorkoutPlayInfoApiModel.serializer()
    )

    override fun deserialize(decoder: Decoder): WrapperModel {
        val desc = descriptor
        val decoder1 = decoder.beginStructure(desc)
        decoder1.decodeSequentially()

        var shouldDecode = true
        // This is a bit mask of decoded elements, with 1 for list and 2 for details; for example,
        // input that has only details leaves it at 2, and input with both gives 3.
        var index = 0
        var field1: PayloadDetailModel? = null
        var field2: WorkoutPlayInfoApiModel? = null

        // Each pass reads one element index, and the loop stops when the decoder returns -1, its
        // signal that the structure has no more elements.
        while (shouldDecode) {
            val decodeIndex = decoder1.decodeElementIndex(desc)

            when (decodeIndex) {
                -1 -> {
                    shouldDecode = false;
                }
                0 -> {
                    // Field: list
                    field1 = decoder1.decodeSerializableElement(
                        desc,
                        0,
                        WorkoutApiModelSerializer,
                        field1
                    ) as PayloadDetailModel?
                    index = index or 1;
                }
                1 -> {
                    // Field: details
                    field2 = decoder1.decodeSerializableElement(
                        desc,
                        1,
                        WorkoutPlayInfoApiModel.serializer(),
                        field2
                    ) as WorkoutPlayInfoApiModel?
                    index = index or 2;
                }
                else -> throw UnknownFieldException(decodeIndex)
            }
        }

        // This closes the structure opened by beginStructure, and the library requires the two
        // calls to be paired.
        decoder1.endStructure(desc)

        return WrapperModel(index, field1, field2)
    }

    override fun serialize(encoder: Encoder, value: WrapperModel) {
        val descriptor1 = descriptor
        val encoder1 = encoder.beginStructure(descriptor1)

        encoder1.encodeSerializableElement(
            descriptor1,
            0,
            WorkoutApiModelSerializer,
            value.wrapperId
        )
        encoder1.encodeSerializableElement(
            descriptor1,
            1,
            WorkoutPlayInfoApiModel.serializer(),
            value.wrapperBody
        )

        encoder1.endStructure(descriptor1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
