package hx

import app.graph.GraphInfoSerializer
import app.graph.QuizStartDestinationSerializer
import app.graph.ScreenNavigationInfoSerializableModel
import app.model.ConditionalActionSerializer
import app.model.DefaultActionSerializer
import app.model.element.ButtonAction
import app.model.element.Button
import app.model.element.ButtonType
import analytics.StringAnalytics
import app.model.element.ChoiceOption
import app.model.element.DateComponent
import app.model.element.MinSelectionRule
import app.model.element.PickerComponent
import app.model.element.PickerRange
import app.model.element.UnitOption
import app.model.element.UnitSystemComponent
import app.model.element.QuestionComponent
import app.model.element.QuestionRef
import app.model.element.Component
import app.model.element.TextField
import app.model.element.TextValueModel
import app.content.properties.Px
import app.flow.GraphModel
import app.content.properties.SizeSerializableModel
import app.layout3.Paddings
import app.project.ProjectType
import app.quiz.condition.StringConditionValue
import app.quiz.data.ProjectDetails
import app.quiz.data.QuizScore
import app.quiz.data.QuizStart
import app.screen2.ScreenModel
import app.screen2.StaticScreenModel
import app.screen2.StepScreenModel
import h00.ActionCondition
import h00.ActionModel
import h00.ConditionalActionModel
import h00.DefaultActionModel
import h00.Destination
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a quiz file (JSON, in the quiz flow's form, app.graph.QuizFullFlowSerializableModel) into its
 * project: its theme, name and id, its graphs of screens ("step" screens of components, "info" screens), each
 * screen's actions (DefaultAction and ConditionalAction, read by their serializers), its screens'
 * navigation info, its graphs' info, its default results and its start destination. A missing
 * required field throws.
 */
class QuizModelDeserializer {
    private val json = Json { ignoreUnknownKeys = true }

    fun parse(text: String): ProjectDetails {
        val root = json.parseToJsonElement(text).jsonObject
        return ProjectDetails(
            name = root.string("name"),
            type = ProjectType.valueOf(root.string("theme")),
            id = root.string("id"),
            start = root.obj("startDestination")?.let { QuizStart(json.decodeFromJsonElement(QuizStartDestinationSerializer, it).screenId) },
            // A quiz file's graph has an id and no name of its own: the id names it.
            graphs = root.array("graphs").map { graph ->
                val id = graph.jsonObject.string("id")
                GraphModel(id, id, graph.jsonObject.array("screens").map { screen(it.jsonObject) })
            },
            actions = root.getValue("actions").jsonObject.mapValues { (_, list) -> list.jsonArray.mapTo(ArrayList()) { action(it.jsonObject) } },
            screenNavigation = root.getValue("screenNavigationInfo").jsonObject.mapValues { (_, info) ->
                json.decodeFromJsonElement(ScreenNavigationInfoSerializableModel.serializer(), info)
            },
            graphInfo = root.getValue("graphsInfo").jsonObject.mapValues { (_, info) -> json.decodeFromJsonElement(GraphInfoSerializer, info) },
            scores = root.array("defaultResults").map { QuizScore(it.jsonObject.string("questionId"), it.jsonObject.string("value")) },
        )
    }

    private fun screen(json: JsonObject): ScreenModel {
        val id = json.string("id")
        val title = json.string("title")
        val delay = json.optString("autoAdvanceDelay")?.toInt()
        val hidden = json.flag("hiddenFromHistory")
        val skipped = json.flag("skippedOnRetry")
        val advances = json.flag("advancesOnSelection")
        return when (val type = json.string("type")) {
            "step" -> StepScreenModel(id, title, json.array("components").map { component(it.jsonObject) }, delay, hidden, skipped, advances)
            "info" -> StaticScreenModel(id, title, json.string("text"), button(json.getValue("button").jsonObject), delay, hidden, skipped, advances)
            else -> throw IllegalArgumentException("Unknown screen type $type")
        }
    }

    private fun component(json: JsonObject): Component {
        val questionId = json.optString("questionId").orEmpty()
        return when (val type = json.string("type")) {
            "question" -> QuestionComponent(
                QuestionRef(questionId),
                json.string("systemName"),
                json.flag("multiple"),
                json.array("options").map {
                    val option = it.jsonObject
                    ChoiceOption(StringConditionValue(option.string("id"), option.string("value"), questionId), option.string("value"), TextValueModel(option.string("text")))
                },
            )
            "picker" -> PickerComponent(QuestionRef(questionId), json.string("systemName"), range(json), json.obj("imperial")?.let(::range))
            "unitSystem" -> UnitSystemComponent(
                json.string("systemName"),
                json.array("options").map { UnitOption(it.jsonObject.string("value"), it.jsonObject.string("text")) },
            )
            "date" -> DateComponent(QuestionRef(questionId), json.string("systemName"))
            "text" -> TextField(
                id = questionId,
                placeholder = null,
                label = TextValueModel(json.string("label")),
                caption = null,
                systemName = json.string("systemName"),
                size = SizeSerializableModel(Px(null), Px(null)),
                paddings = Paddings(0, 0, 0, 0),
                condition = null,
                analytics = null,
                userPropertyName = null,
                customUserProperties = emptyList(),
            )
            "minSelection" -> MinSelectionRule(json.optString("minCount")?.toInt(), json.optString("questionId")?.let(::QuestionRef))
            "button" -> button(json)
            else -> throw IllegalArgumentException("Unknown component type $type")
        }
    }

    private fun range(json: JsonObject) = PickerRange(json.int("min"), json.int("max"), json.int("default"), json.string("unit"))

    private fun button(json: JsonObject) = Button(
        id = json.string("id"),
        text = TextValueModel(json.string("text")),
        type = ButtonType.valueOf(json.optString("buttonType") ?: ButtonType.Primary.name),
        action = ButtonAction.valueOf(json.optString("action") ?: ButtonAction.Next.name),
        analytics = json.optString("event")?.let { StringAnalytics(it, json.optString("eventProperty"), false, emptyList()) },
        analyticsValue = json.optString("eventValue"),
        userPropertyName = json.optString("userPropertyName"),
        userPropertyValue = json.optString("userPropertyValue"),
    )

    /** An action, by its "type": its serial name, DefaultAction or ConditionalAction. */
    private fun action(action: JsonObject): ActionModel {
        val fields = JsonObject(action - "type")
        return when (val type = action.string("type")) {
            "DefaultAction" -> DefaultActionModel(Destination(json.decodeFromJsonElement(DefaultActionSerializer, fields).actionDestinationModel.screenId))
            "ConditionalAction" -> json.decodeFromJsonElement(ConditionalActionSerializer, fields).let { conditional ->
                ConditionalActionModel(
                    conditional.actionConditionModels.map { ActionCondition(it.conditionId, it.conditionValueId) },
                    Destination(conditional.actionDestinationModel.screenId),
                )
            }
            else -> throw IllegalArgumentException("Unknown action type $type")
        }
    }

    private fun JsonObject.string(key: String): String = getValue(key).jsonPrimitive.content
    private fun JsonObject.optString(key: String): String? = get(key)?.jsonPrimitive?.takeIf { it.isString || it.intOrNull != null }?.content
    private fun JsonObject.int(key: String): Int = getValue(key).jsonPrimitive.int
    private fun JsonObject.flag(key: String): Boolean = get(key)?.jsonPrimitive?.booleanOrNull ?: false
    private fun JsonObject.obj(key: String): JsonObject? = get(key) as? JsonObject
    private fun JsonObject.array(key: String): List<JsonElement> = (get(key) as? JsonArray).orEmpty()
}
