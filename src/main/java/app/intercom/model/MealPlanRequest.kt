package app.intercom.model

import app.sylalio.ui.throwMissingFields
import serial.codec.Serializable2

@Serializable2
class MealPlanRequest {

    val message: String

    companion object : HeaderCompanion()

    constructor(message: String) {
        this.message = message
    }

    /**
     * The deserializer calls this; bit 0 of seenFields must be set.
     */
    constructor(seenFields: Int, message: String?) {
        // Throws for a missing required field before the value is used.
        if (1 != (seenFields and 1)) {
            throwMissingFields(seenFields, 1, CreateConversationBodyApiModelSerializer.descriptor)
        }
        this.message = message!!
    }

}
