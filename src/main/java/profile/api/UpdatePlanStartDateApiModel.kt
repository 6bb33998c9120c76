// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package profile.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

class UpdatePlanStartDateApiModel {
    val startDate: String

    /**
     * Used only by deserialization; seen is the bit mask of decoded elements.
     */
    constructor(seen: Int, startDate: String?) {
        // Fails when the required field was absent from the decoded input.
        if (1 != (seen and 1)) {
            kotlinx.serialization.internal.throwMissingFieldException(seen, 1, UpdatePlanStartDateSerializer.descriptor)
        }
        // Reaching this line means bit 0x1 was set, so the value came from a decoded string.
        this.startDate = startDate!!
    }

    /**
     * Direct construction for callers; no field mask is involved.
     */
    constructor(startDate: String) {
        this.startDate = startDate
    }

    companion object {
        fun serializer(): KSerializer<UpdatePlanStartDateApiModel> = UpdatePlanStartDateSerializer
    }
}
