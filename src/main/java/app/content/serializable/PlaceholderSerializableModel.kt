/*
 * Describes a placeholder: an optional condition, a map from condition values to strings, and a
 * result type. The companion lists one element serializer per descriptor index for
 * PlaceholderSerializer, in constructor order.
 */
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.SerializableBase
import kotlinx.serialization.Serializable
import app.model.element.ResultType as PlaceholderType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.MapSerializer
import app.quiz.conditions.ConditionSerializableModelSerializer

@Serializable(with = PlaceholderSerializer::class)
data class PlaceholderSerializableModel(
    val condition: ConditionSerializableModel?,
    val values: Map<SerializableBase, String>,
    val resultType: PlaceholderType
) {
    /**
     * The array is cast to Array<KSerializer<Any>> without a type check, so only the index order
     * ties each entry to its property. The condition entry is not wrapped as nullable, although
     * the property is nullable.
     */
    companion object {
        /** Element serializers by descriptor index: the condition, the values by condition value, the result type. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            ConditionSerializableModelSerializer,
            MapSerializer(SerializableBase.serializer(), String.serializer()),
            PlaceholderType.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
