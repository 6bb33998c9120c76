/*
 * Declares the full quiz flow data class, bound to QuizFullFlowSerializer, with a companion array
 * of element serializers that the serializer reads by element position. Slots 1 and 4 to 8 of that
 * array hold the serializers for theme, graphs, actions, screenNavigationInfo, graphsInfo and
 * defaultResults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.graph

import app.quiz.data.QuizScore as DefaultResult
import app.config4.SettingsSerializer as DefaultResultSerializer
import app.model.Component as ActionSerializableModel
import app.model.ConditionalActionSerializableModel
import app.model.ConditionalActionSerializer
import app.model.DefaultActionSerializableModel
import app.model.DefaultActionSerializer
import app.serialization2.GraphSerializableModel
import app.serialization2.GraphSerializableModelSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable as Serializable2
import theme.PlanTheme
import app.graph.ScreenNavigationInfoSerializableModel as ScreenNavigationInfo

/**
 * Every property except defaultResults must be present when decoding; startDestination may be null
 * but is still required, while a missing defaultResults becomes emptyList().
 */
@Serializable2(with = QuizFullFlowSerializer::class)
data class QuizFullFlowSerializableModel(
    val id: String,
    val theme: PlanTheme,
    val name: String,
    val startDestination: QuizStartDestinationSerializableModel?,
    val graphs: List<GraphSerializableModel>,
    val actions: Map<String, List<ActionSerializableModel>>,
    val screenNavigationInfo: Map<String, ScreenNavigationInfo>,
    val graphsInfo: Map<String, GraphInfoSerializableModel>,
    val defaultResults: List<DefaultResult> = emptyList()
) {
    /**
     * Slot 5 encodes each action list polymorphically: SealedClassSerializer picks
     * ConditionalActionSerializer or DefaultActionSerializer by the value's class, so its class
     * array and serializer array must stay paired by position, and a value of any other subclass
     * cannot be encoded.
     */
    companion object {
        // Element serializers by index; null entries are supplied by the serializer itself
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            PlanTheme.serializer(),
            null,
            null,
            ListSerializer(GraphSerializableModelSerializer),
            MapSerializer(
                StringSerializer,
                ListSerializer(
                    SealedClassSerializer(
                        "apps.amo.quiz.feature.serialization.impl.models.action.ActionSerializableModel",
                        ActionSerializableModel::class,
                        arrayOf(ConditionalActionSerializableModel::class, DefaultActionSerializableModel::class),
                        arrayOf(ConditionalActionSerializer, DefaultActionSerializer),
                        emptyArray()
                    )
                )
            ),
            MapSerializer(StringSerializer, ScreenNavigationInfo.serializer()),
            MapSerializer(StringSerializer, GraphInfoSerializer),
            ListSerializer(DefaultResultSerializer)
        )
    }
}
