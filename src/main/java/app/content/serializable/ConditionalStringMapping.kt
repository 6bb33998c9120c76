package app.content.serializable

import app.quiz.conditions.SerializableBase
import kotlinx.serialization.Serializable
import app.content.serializable.TextValueSerializableModel as TextValueModel
import kotlinx.serialization.KSerializer

/**
 * Pairs a condition value with the text to use for it; both parts may be absent.
 */
@Serializable(with = ConditionalStringMappingSerializer::class)
data class ConditionalStringMapping(
    val conditionValue: SerializableBase? = null,
    val textValue: TextValueModel? = null,
) {
    companion object {
        /** Element serializers by descriptor index: the condition value and the text. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            SerializableBase.serializer(),
            ColorSerializer,
        ) as Array<KSerializer<Any>>
    }

    /** The decoding constructor ConditionalStringMappingSerializer calls; both elements are optional. */
    constructor(seen: Int, conditionValue: SerializableBase?, textValue: TextValueModel?) : this(conditionValue, textValue)
}
