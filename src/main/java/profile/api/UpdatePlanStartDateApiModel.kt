package profile.api

import ne0.KSerializer
import ne0.Serializable

@Serializable
class UpdatePlanStartDateApiModel {
    val startDate: String

    /**
     * Used only by deserialization; seen is the bit mask of decoded elements.
     */
    constructor(seen: Int, startDate: String?) {
        // Fails when the required field was absent from the decoded input.
        if (1 != (seen and 1)) {
            y60.b_2.v1(seen, 1, UpdatePlanStartDateSerializer.descriptor)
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
