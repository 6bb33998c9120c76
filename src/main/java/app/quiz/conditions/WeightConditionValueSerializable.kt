package app.quiz.conditions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A condition on a weight answer (the quiz's WeightConditionValue); the weight is stored as a
 * string and all three properties are required.
 */
@Serializable(with = RecordConditionValueSerializer::class)
data class WeightConditionValueSerializable(
    val id: String,
    val value: String,
    val conditionId: String,
) : SerializableBase()

/** The weight condition value's fields as they are written. */
@Serializable
@SerialName("WeightConditionValue")
private class WeightConditionValueFields(val id: String, val value: String, val conditionId: String)

/** The weight condition value's serializer, as [RecordSerializerHolder] hands it out. */
object RecordConditionValueSerializer : KSerializer<WeightConditionValueSerializable> {
    override val descriptor: SerialDescriptor = WeightConditionValueFields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: WeightConditionValueSerializable) =
        encoder.encodeSerializableValue(WeightConditionValueFields.serializer(), WeightConditionValueFields(value.id, value.value, value.conditionId))

    override fun deserialize(decoder: Decoder): WeightConditionValueSerializable =
        decoder.decodeSerializableValue(WeightConditionValueFields.serializer()).let {
            WeightConditionValueSerializable(it.id, it.value, it.conditionId)
        }
}
