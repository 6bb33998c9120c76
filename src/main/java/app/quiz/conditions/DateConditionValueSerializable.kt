/*
 * Three-string record whose annotation hands serialization to DateConditionValueSerializer.
 */
package app.quiz.conditions

import kotlinx.serialization.Serializable

@Serializable(with = DateConditionValueSerializer::class)
data class DateConditionValueSerializable(
    val id: String,
    val value: String,
    val conditionId: String
):SerializableBase(){
    companion object{

    }
}
