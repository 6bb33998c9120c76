/*
 * Converts SendAnalyticsEventsRequestApiModel to and from a one-element structure holding the
 * batch list. deserialize collects the list and a presence bit, then leaves the missing-element
 * check to the model's seen1 constructor. serialize always writes the list. Items are handled by
 * the list serializer from the model's companion array, which delegates to
 * SendAnalyticsEventRequestApiModelSerializer.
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
internal object SendAnalyticsEventsRequestApiModelSerializer :
    GeneratedSerializer<SendAnalyticsEventsRequestApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.analytics.iterable.data.api.model.SendAnalyticsEventsRequestApiModel",
            this,
            1,
        ).also {
            // Required, so input without a batch key is rejected. An empty list that is present is
            // accepted.
            it.addElement("batch", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SendAnalyticsEventsRequestApiModel.serializers[0]!!,
        )

    override fun deserialize(decoder: Decoder): SendAnalyticsEventsRequestApiModel {
        val composite = decoder.beginStructure(descriptor)
        val serializers = SendAnalyticsEventsRequestApiModel.serializers
        // the result is not used; elements are always read by index
        composite.decodeSequentially()

        var index: Int
        // Only bit 0 can be set, so a complete mask is 1.
        var bitMask = 0

        var local0: List<SendAnalyticsEventRequestApiModel>? = null

        var isDone = false
        while (!isDone) {
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                //if all elements was read
                CompositeDecoder.DECODE_DONE -> {
                    isDone = true
                }

                0 -> { // put stream to 0 local at index 0 from stream
                    // An error in any item, such as an event missing its uuid, is raised from
                    // inside this nested decode.
                    local0 = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0] as KSerializer<List<SendAnalyticsEventRequestApiModel>>,
                        local0,
                    )
                    bitMask = bitMask or (1 shl 0)
                }

                // incorrect parsed data
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // local0 is null here only when bit 0 is clear, and the constructor turns that case into a
        // missing field exception.
        return SendAnalyticsEventsRequestApiModel(
            seen1 = bitMask,
            batch = local0,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SendAnalyticsEventsRequestApiModel,
    ) {
        val composite = encoder.beginStructure(descriptor)

        // Written unconditionally. An empty batch is encoded as an empty list, not omitted.
        composite.encodeSerializableElement(
            descriptor,
            0,
            SendAnalyticsEventsRequestApiModel.serializers[0] as KSerializer<List<SendAnalyticsEventRequestApiModel>>,
            value.batch,
        )

        composite.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
