/*
 * Three-string record, value included, whose annotation routes serialization to
 * IntegerConditionValueSerializer.
 */
package app.quiz.conditions

import kotlinx.serialization.Serializable

@Serializable(with = IntegerConditionValueSerializer::class)
data class IntegerConditionValueSerializable(
    val id: String,
    val value: String,
    val conditionId: String,
):SerializableBase(){
    companion object{

    }
}
