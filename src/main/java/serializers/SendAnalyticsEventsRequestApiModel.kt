/*
 * Wraps a list of SendAnalyticsEventRequestApiModel values under the single required element
 * batch. Each list item is read and written by the per-event serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = SendAnalyticsEventsRequestApiModelSerializer::class)
internal class SendAnalyticsEventsRequestApiModel constructor(
    @SerialName(value = "batch")
    @Required
    val batch: List<SendAnalyticsEventRequestApiModel>,
) {
    // used by the serializer; the batch element is required
    internal constructor(
        seen1: Int,
        batch: List<SendAnalyticsEventRequestApiModel>?,
    ) : this(
        batch = batch.also {
            // Bit 0 is the only element bit. If batch was absent, seen1 is 0, and 0 and 1 is 0, so
            // this throws before batch!! can run.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, SendAnalyticsEventsRequestApiModelSerializer.descriptor)
            }
        }!!,
    )

    companion object {
        // Slot 0 builds the list serializer from SendAnalyticsEventRequestApiModelSerializer, so
        // decoded items go through that model's required-field check.
        internal val serializers: Array<KSerializer<*>?> =
            arrayOf(
                ListSerializer(SendAnalyticsEventRequestApiModelSerializer),
            )
    }
}
