/*
 * Holds an optional condition and a list of image mappings for ConditionalImageSerializer; the
 * companion array has a null slot for the condition and a list serializer for the mappings.
 */
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ConditionalImageSerializer::class)
internal data class ConditionalImageSerializableModel(
    val condition: ConditionSerializableModel? = null,
    val imageMappings: List<ConditionalImageMapping> = emptyList(),
) {
    companion object {
        val serializers = arrayOf(
            null, ListSerializer(ConditionalImageMappingSerializer)
        )
    }
}
