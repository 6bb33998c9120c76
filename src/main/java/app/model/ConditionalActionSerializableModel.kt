/*
 * Holds a conditional action: three strings, a required destination, an optional single condition
 * and a list of conditions. When the list is not given, it defaults to a one-element list of the
 * single condition, or to an empty list when that condition is null, so actionConditionModels is
 * never null. ConditionalActionSerializer calls the mask-taking constructor, which applies the
 * same default when the list element was absent.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class ConditionalActionSerializableModel (val id: String,
                                          val name: String,
                                          val screenId: String,
                                          val actionDestinationModel: ActionDestinationSerializableModel,
                                          val actionConditionModel: ActionConditionSerializableModel?,
                                          val actionConditionModels: List<ActionConditionSerializableModel> =
                                              (if (actionConditionModel != null) listOf(actionConditionModel) else null)
                                                  ?: emptyList()): Component {

    // Used by the serializer; every bit of seen1 marks an element that was read
    constructor(
        seen1: Int,
        id: String?,
        name: String?,
        screenId: String?,
        actionDestinationModel: ActionDestinationSerializableModel?,
        actionConditionModel: ActionConditionSerializableModel?,
        actionConditionModels: List<ActionConditionSerializableModel>?
    ) : this(
        kotlin.run {
            // Mask 31 covers elements 0 to 4. actionConditionModel must be present even though its
            // value may be null. Bit 32 is left out because the list is optional.
            if (31 != (seen1 and 31)) throwMissingFieldException(seen1, 31, ConditionalActionSerializer.descriptor)
            id!!
        },
        name!!,
        screenId!!,
        actionDestinationModel!!,
        actionConditionModel,
        // Without the optional element the list is derived from the single condition
        if ((seen1 and 0x20) == 0) {
            (if (actionConditionModel != null) listOf(actionConditionModel) else null) ?: emptyList()
        } else {
            // When bit 0x20 is set, the decoded list is used as read, even if it does not match
            // actionConditionModel.
            actionConditionModels!!
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionalActionSerializableModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (screenId != other.screenId) return false
        if (actionDestinationModel != other.actionDestinationModel) return false
        if (actionConditionModel != other.actionConditionModel) return false
        if (actionConditionModels != other.actionConditionModels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + screenId.hashCode()
        result = 31 * result + actionDestinationModel.hashCode()
        // A null single condition contributes 0 to the hash, consistent with equals treating two
        // nulls as equal.
        result = 31 * result + (actionConditionModel?.hashCode() ?: 0)
        result = 31 * result + actionConditionModels.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConditionalActionSerializableModel(id=$id, name=$name, screenId=$screenId, actionDestinationModel=$actionDestinationModel, actionConditionModel=$actionConditionModel, actionConditionModels=$actionConditionModels)"
    }

    /**
     * Index 5 holds the list serializer for actionConditionModels. The other slots stay null
     * because their serializers are fixed objects. ConditionalActionSerializer reads this array in
     * childSerializers, deserialize and serialize, so the index must match the descriptor.
     */
    companion object {
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, ArrayListSerializer(ActionConditionSerializer)
        )
    }
}
