/*
 * Serializable model holding two integers, a graph index and a position inside that graph, written
 * under a fixed serial name.
 */
package app.graph

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.quiz.ScreenNavigationInfoSerializableModel")
data class ScreenNavigationInfoSerializableModel(
    val graphIndex: Int,
    val indexInGraph: Int,
)
