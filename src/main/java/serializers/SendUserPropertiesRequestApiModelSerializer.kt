/*
 * Converts SendUserPropertiesRequestApiModel to and from a one-element structure whose properties
 * value is a string-to-string map. deserialize collects the map and a presence bit, and the
 * model's seen1 constructor rejects an absent map. serialize always writes the map, including an
 * empty one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress(
    "UnusedPrivateProperty",
    "EmptyFunctionBlock",
)
internal object SendUserPropertiesRequestApiModelSerializer :
    GeneratedSerializer<SendUserPropertiesRequestApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.analytics.iterable.data.api.model.SendUserPropertiesRequestApiModel",
            this,
            1,
        ).also {
            // Flagged false, so the key is required even when the map would be empty.
            it.addElement("properties", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SendUserPropertiesRequestApiModel.serializers[0]!!,
        )

    override fun deserialize(decoder: Decoder): SendUserPropertiesRequestApiModel {
        val composite = decoder.beginStructure(descriptor)
        val serializers = SendUserPropertiesRequestApiModel.serializers
        // the result is not used; elements are always read by index
        composite.decodeSequentially()

        var index: Int
        // Only bit 0 can be set, so a complete mask is 1.
        var bitMask = 0

        var local0: Map<String, String>? = null

        var isDone = false
        while (!isDone) {
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                //if all elements was read
                CompositeDecoder.DECODE_DONE -> {
                    isDone = true
                }

                0 -> { // put stream to 0 local at index 0 from stream
                    // A repeated properties key passes the map read earlier as the previous value.
                    // The bit is simply set again.
                    local0 = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0] as KSerializer<Map<String, String>>,
                        local0,
                    )
                    bitMask = bitMask or (1 shl 0)
                }

                // incorrect parsed data
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A null local0 reaches the constructor only with bit 0 clear, and the constructor reports
        // it as a missing field.
        return SendUserPropertiesRequestApiModel(
            seen1 = bitMask,
            properties = local0,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SendUserPropertiesRequestApiModel,
    ) {
        val composite = encoder.beginStructure(descriptor)

        // Written unconditionally, in the same index order as the descriptor.
        composite.encodeSerializableElement(
            descriptor,
            0,
            SendUserPropertiesRequestApiModel.serializers[0] as KSerializer<Map<String, String>>,
            value.properties,
        )

        composite.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
