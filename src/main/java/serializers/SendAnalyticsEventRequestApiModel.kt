/*
 * Carries one analytics event as four required elements: name, uuid, date and a string-to-string
 * payload. Callers use the primary constructor. SendAnalyticsEventRequestApiModelSerializer uses
 * the seen1 constructor after decoding. The companion array supplies the payload serializer to
 * both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = SendAnalyticsEventRequestApiModelSerializer::class)
internal class SendAnalyticsEventRequestApiModel constructor(
    @SerialName(value = "name")
    @Required
    val eventName: String,
    @SerialName(value = "uuid")
    @Required
    val uuid: String,
    @SerialName(value = "date")
    @Required
    val date: String,
    @SerialName(value = "payload")
    @Required
    val payload: Map<String, String>,
) {
    // used by the serializer; all four elements are required
    internal constructor(
        seen1: Int,
        eventName: String?,
        uuid: String?,
        date: String?,
        payload: Map<String, String>?,
    ) : this(
        eventName = eventName.also {
            // seen1 has one bit per element in descriptor order, so 15 (binary 1111) means all
            // four were read. Example: if payload is missing, seen1 is 7, and 7 and 15 is 7, not
            // 15, so this throws. The check runs inside the first argument, before any !! below,
            // so an absent element is reported as missing rather than as a null pointer.
            if (15 != (seen1 and 15)) {
                throwMissingFieldException(seen1, 15, SendAnalyticsEventRequestApiModelSerializer.descriptor)
            }
        }!!,
        uuid = uuid!!,
        date = date!!,
        payload = payload!!,
    )

    companion object {
        // Indexed like the descriptor elements. The three null slots are the string elements,
        // which the serializer handles with String.serializer() directly. Slot 3 is the payload
        // map serializer.
        internal val serializers: Array<KSerializer<*>?> =
            arrayOf(
                null,
                null,
                null,
                MapSerializer(String.serializer(), String.serializer()),
            )
    }
}
