/*
 * Holds an action without conditions: three required strings and a destination, with value
 * equality over all four. DefaultActionSerializer decodes into nullable locals and builds the
 * model through the mask-taking constructor, which checks that every element was read before
 * unwrapping them.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class DefaultActionSerializableModel(
                                         val id: String,
                                         val name: String,
                                         val screenId: String,
                                         val actionDestinationModel: ActionDestinationSerializableModel): Component {

    // Used by the serializer; every bit of seen1 marks an element that was read
    constructor(
        seen1: Int,
        id: String?,
        name: String?,
        screenId: String?,
        actionDestinationModel: ActionDestinationSerializableModel?
    ) : this(
        kotlin.run {
            // Mask 15 needs bits 1, 2, 4 and 8. For example, seenMask 7 (no destination) gives 7
            // and 15 = 7, which fails with a missing-field error built from the descriptor instead
            // of a NullPointerException from the !! below.
            if (15 != (seen1 and 15)) throwMissingFieldException(seen1, 15, DefaultActionSerializer.descriptor)
            id!!
        },
        name!!,
        screenId!!,
        actionDestinationModel!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultActionSerializableModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (screenId != other.screenId) return false
        if (actionDestinationModel != other.actionDestinationModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + screenId.hashCode()
        // actionDestinationModel contributes through its own value-based hashCode, so equal
        // destinations give equal action hashes.
        result = 31 * result + actionDestinationModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultActionSerializableModel(id=$id, name=$name, screenId=$screenId, actionDestinationModel=$actionDestinationModel)"
    }

    companion object

}
