/*
 * Models the subscriptions endpoint's body as one required list. The seen-mask constructor turns a
 * missing list into MissingFieldException instead of a null, and throwMissingFieldException is why
 * the file opts into the internal serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.subscriptions2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The body of /api/v2/subscription: the user's subscriptions, a required list.
 */
@Serializable(with = SubscriptionsApiModelSerializer::class)
data class SubscriptionsApiModel(
    val subscriptions: List<SubscriptionApiModel>,
) {
    /** The serializer's constructor: bit 1 of seen tells that the list was read. */
    constructor(seen: Int, subscriptions: List<SubscriptionApiModel>?) : this(checkSeen(seen, subscriptions))

    companion object {
        // Element 0's serializer is the list of subscriptions; the cast lets one array type hold
        // it.
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf(
            ListSerializer(SubscriptionApiModelSerializer),
        ) as Array<KSerializer<Any>>

        private fun checkSeen(seen: Int, subscriptions: List<SubscriptionApiModel>?): List<SubscriptionApiModel> {
            // With seen 0 the list was never read, so this throws before the non-null assertion
            // below.
            if (seen and 1 != 1) {
                throwMissingFieldException(seen, 1, SubscriptionsApiModelSerializer.descriptor)
            }
            return subscriptions!!
        }
    }
}
