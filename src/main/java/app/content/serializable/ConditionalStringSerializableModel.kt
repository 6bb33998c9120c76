/*
 * Groups an optional condition with a list of conditional string mappings. Both properties have
 * defaults, so an instance with no condition and no mappings is valid.
 */
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import app.quiz.conditions.ConditionSerializableModelSerializer

/**
 * ConditionalStringSerializer, not plugin-generated code, serializes this class, so that
 * serializer alone defines how the two properties are written and read.
 */
@Serializable(with = ConditionalStringSerializer::class)
data class ConditionalStringSerializableModel(
    val condition: ConditionSerializableModel? = null,
    val stringMappings: List<ConditionalStringMapping> = emptyList(),
) {
    companion object {
        /** Element serializers by descriptor index: the condition and the string mappings. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<List<ConditionalStringMapping>>> = arrayOf<KSerializer<*>>(
            ConditionSerializableModelSerializer,
            ListSerializer(ConditionalStringMappingSerializer),
        ) as Array<KSerializer<List<ConditionalStringMapping>>>
    }
}
