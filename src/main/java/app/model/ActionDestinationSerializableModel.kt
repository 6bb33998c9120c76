/*
 * Holds a destination as two required strings, graphId and screenId, with value equality over the
 * pair. ActionDestinationSerializer passes the decoded values and a bit mask to the secondary
 * constructor, which checks completeness first.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class ActionDestinationSerializableModel(
    val graphId: String,
    val screenId: String
) {
    // Used by the serializer; every bit of seen1 marks an element that was read
    constructor(seen1: Int, graphId: String?, screenId: String?) : this(
        kotlin.run {
            // Mask 3 covers both elements. For example, seen1 = 2 (only screenId read) fails here,
            // since 2 and 3 = 2.
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, ActionDestinationSerializer.descriptor)
            graphId!!
        },
        screenId!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDestinationSerializableModel) return false

        if (graphId != other.graphId) return false
        if (screenId != other.screenId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = graphId.hashCode()
        result = 31 * result + screenId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDestinationSerializableModel(graphId=$graphId, screenId=$screenId)"
    }

    companion object
}
