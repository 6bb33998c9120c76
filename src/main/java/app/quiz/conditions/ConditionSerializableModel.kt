/*
 * Serializable record of three required strings: id, name and quizId.
 */
package app.quiz.conditions

import kotlinx.serialization.Serializable

@Serializable
data class ConditionSerializableModel(
    val id: String,
    val name:String,
    val quizId: String
) {
    companion object {

    }
}
