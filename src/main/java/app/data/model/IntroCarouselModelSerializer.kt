/*
 * Converts IntroCarouselModel to and from a structured format as two required string elements:
 * text at index 0 and image at index 1. serialize always writes both, in order. deserialize takes
 * them in any order and sets one mask bit per element it sees. If a bit is missing it throws;
 * otherwise it builds the model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object IntroCarouselModelSerializer : GeneratedSerializer<IntroCarouselModel> {
    /**
     * Index 0 is text and index 1 is image; serialize, deserialize and childSerializers all use
     * this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.core.config.model.IntroCarouselModel",
        IntroCarouselModelSerializer,
        2
    ).apply {
        addElement("text", false)
        addElement("image", false)
    }

    override fun serialize(encoder: Encoder, value: IntroCarouselModel) {
        val obj = value
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, obj.text)
        output.encodeStringElement(descriptor, 1, obj.image)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IntroCarouselModel {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var str1: String? = null
        var str2: String? = null
        input.decodeSequentially()
        var running = true
        while (running) {
            // The value -1 ends the loop; any index other than 0 or 1 throws.
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                0 -> {
                    // str2 holds text and str1 holds image, the reverse of what their numbering
                    // suggests.
                    str2 = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    str1 = input.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if ((mask and 3) != 3) {
            // For example, {"image":"a.png","text":"Hi"} sets mask to 2 and then 3, which passes;
            // {"text":"Hi"} leaves mask 1, and image is reported missing.
            throwMissingFieldException(mask, 3, descriptor)
        }
        // With both bits set, both strings were assigned, so the non-null assertions hold.
        return IntroCarouselModel(text = str2!!, image = str1!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
