package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel

/**
 * Element 1 defaults to an empty list; serializers[1] is its list serializer, and element 0 has no
 * entry.
 */
@Serializable
internal data class ConditionalImageSerializableModel(
    val condition: ConditionSerializableModel? = null,
    val imageMappings: List<ConditionalImageMapping> = emptyList(),
) {
    companion object {
        /**
         * Index 0 is null because condition takes its serializer at the use site.
         */
        val serializers = arrayOf(
            null, ListSerializer(ConditionalImageMappingSerializer)
        )
    }
}
