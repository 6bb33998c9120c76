/*
 * Holds the outgoing message text. Its serializer and its checking constructor share the
 * descriptor used to report a missing message.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.intercom.model

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = CreateConversationBodyApiModelSerializer::class)
class MealPlanRequest {

    val message: String

    companion object : HeaderCompanion()

    /**
     * This constructor does no mask check and is meant for direct use in code.
     */
    constructor(message: String) {
        this.message = message
    }

    /**
     * seenFields is the decoder's mask, where bit 0 means message was read.
     */
    constructor(seenFields: Int, message: String?) {
        // Throws for a missing required field before the value is used.
        if (1 != (seenFields and 1)) {
            throwMissingFieldException(seenFields, 1, CreateConversationBodyApiModelSerializer.descriptor)
        }
        this.message = message!!
    }

}
