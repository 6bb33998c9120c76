/*
 * Converts SendAnalyticsEventRequestApiModel to and from a four-element structure in any
 * kotlinx.serialization format. deserialize reads elements in whatever order the decoder reports
 * them and records each one in a bitmask. It then hands that mask to the model's seen1
 * constructor, which rejects a missing element. serialize always writes all four elements in index
 * order. Element indexes 0 to 3 must stay aligned across the descriptor, the model's companion
 * serializers array and both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SendAnalyticsEventRequestApiModelSerializer :
    GeneratedSerializer<SendAnalyticsEventRequestApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.analytics.iterable.data.api.model.SendAnalyticsEventRequestApiModel",
            this,
            4,
        ).also {
            it.addElement("name", false)
            it.addElement("uuid", false)
            it.addElement("date", false)
            it.addElement("payload", false)
        }

    /**
     * Order must match the descriptor indexes. Slot 3 comes from the model's companion array,
     * whose non-null entry there is what the !! relies on.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            SendAnalyticsEventRequestApiModel.serializers[3]!!,
        )

    override fun deserialize(decoder: Decoder): SendAnalyticsEventRequestApiModel {
        val composite = decoder.beginStructure(descriptor)
        val serializers = SendAnalyticsEventRequestApiModel.serializers
        // the result is not used; elements are always read by index
        composite.decodeSequentially()

        var index: Int
        // Bit n is set when element n is read. A repeated key sets the same bit again, so the mask
        // records presence, not counts.
        var bitMask = 0

        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Map<String, String>? = null

        var isDone = false
        // Runs until the decoder reports DECODE_DONE. Elements may arrive in any order, for
        // example payload before name, because each is routed by its index.
        while (!isDone) {
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                //if all elements was read
                CompositeDecoder.DECODE_DONE -> {
                    isDone = true
                }

                0 -> { // put string to 0 local at index 0 from stream
                    local0 = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> { // put string to 1 local at index 1 from stream
                    local1 = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> { // put string to 2 local at index 2 from stream
                    local2 = composite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> { // put stream to 3 local at index 3 from stream
                    // The map already read, if any, is passed as the previous value for the
                    // decoder to use.
                    local3 = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        serializers[3] as KSerializer<Map<String, String>>,
                        local3,
                    )
                    bitMask = bitMask or (1 shl 3)
                }

                // incorrect parsed data
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after DECODE_DONE. The missing-element check happens afterwards, in the
        // constructor.
        composite.endStructure(descriptor)
        // Locals still null for absent elements are allowed here because the seen1 constructor
        // checks bitMask before unwrapping any of them.
        return SendAnalyticsEventRequestApiModel(
            seen1 = bitMask,
            eventName = local0,
            uuid = local1,
            date = local2,
            payload = local3,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SendAnalyticsEventRequestApiModel,
    ) {
        // All four elements are required, so each is written with no shouldEncodeElementDefault
        // check, in index order 0 to 3.
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(
            descriptor,
            0,
            value.eventName,
        )
        composite.encodeStringElement(
            descriptor,
            1,
            value.uuid,
        )
        composite.encodeStringElement(
            descriptor,
            2,
            value.date,
        )
        composite.encodeSerializableElement(
            descriptor,
            3,
            SendAnalyticsEventRequestApiModel.serializers[3] as KSerializer<Map<String, String>>,
            value.payload,
        )

        composite.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
