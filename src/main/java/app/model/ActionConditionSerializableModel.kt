/*
 * Holds one action condition as two required strings with value equality, so instances with equal
 * ids compare equal inside lists and hash alike. ActionConditionSerializer decodes into nullable
 * locals and passes them with a bit mask to the secondary constructor, which validates the mask
 * before any field is set.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class ActionConditionSerializableModel(
    val conditionId: String,
    val conditionValueId: String
) {
    // Used by the serializer; every bit of seen1 marks an element that was read
    constructor(seen1: Int, conditionId: String?, conditionValueId: String?) : this(
        kotlin.run {
            // Both bits 1 and 2 must be set. For example, seen1 = 1 (only conditionId read) gives
            // 1 and 3 = 1, so decoding fails with a missing-field error instead of reaching the !!
            // below.
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, ActionConditionSerializer.descriptor)
            conditionId!!
        },
        conditionValueId!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionConditionSerializableModel) return false

        if (conditionId != other.conditionId) return false
        if (conditionValueId != other.conditionValueId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conditionId.hashCode()
        result = 31 * result + conditionValueId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionConditionSerializableModel(conditionId=$conditionId, conditionValueId=$conditionValueId)"
    }

    companion object
}
