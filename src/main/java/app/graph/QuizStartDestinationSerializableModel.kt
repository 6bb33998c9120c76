/*
 * Holds two required string ids, graphId and screenId, marked for kotlinx serialization.
 */
package app.graph

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class QuizStartDestinationSerializableModel(
    val graphId: String,
    val screenId: String,
) {
    companion object {

    }
}
