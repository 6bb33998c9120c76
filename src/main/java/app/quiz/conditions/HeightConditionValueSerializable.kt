/*
 * Three-string record whose annotation hands all encoding and decoding to
 * HeightConditionValueSerializer.
 */
package app.quiz.conditions

import kotlinx.serialization.Serializable

@Serializable(with = HeightConditionValueSerializer::class)
data class HeightConditionValueSerializable(
    val id: String,
    val value: String,
    val conditionId: String,
):SerializableBase(){
    companion object{

    }
}
