package hx

import app.model.element.ButtonAction
import app.model.element.ButtonEvent
import app.model.element.ButtonModel
import app.model.element.ChoiceOption
import app.model.element.DateComponent
import app.model.element.MinSelectionRule
import app.model.element.PickerComponent
import app.model.element.QuestionComponent
import app.model.element.QuestionRef
import app.model.element.QuizComponent
import app.model.element.TextValueModel
import app.project.ProjectType
import app.quiz.condition.AnswerOption
import app.quiz.data.LoadingResponse
import app.quiz.data.ProjectDetails
import app.quiz.data.QuizScore
import app.quiz.data.QuizSection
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
 * Reads a quiz file (JSON): its screens ("step" screens of components, "info" screens), each
 * screen's actions ("default" and "conditional") and the rest of [ProjectDetails]. A missing
 * required field throws.
 */
class QuizModelDeserializer {
    fun parse(text: String): ProjectDetails {
        val root = Json.parseToJsonElement(text).jsonObject
        return ProjectDetails(
            type = ProjectType.valueOf(root.string("type")),
            title = root.string("title"),
            start = root.obj("start")?.let { QuizStart(it.string("questionId")) },
            sections = root.array("sections").map { section -> QuizSection(section.jsonObject.array("questions").map { screen(it.jsonObject) }) },
            actions = root.obj("actions").orEmpty().mapValues { (_, list) -> list.jsonArray.mapTo(ArrayList()) { action(it.jsonObject) } },
            responseMeta = root.obj("responseMeta").orEmpty().mapValues { (_, meta) ->
                app.quiz.data.ResponseMeta(meta.jsonObject.int("step"), meta.jsonObject.int("total"))
            },
            responses = root.obj("responses").orEmpty().mapValues { (_, response) ->
                LoadingResponse(response.jsonObject.int("order"), response.jsonObject.string("text"))
            },
            scores = root.array("scores").map { QuizScore(it.jsonObject.string("questionId"), it.jsonObject.string("value")) },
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

    private fun component(json: JsonObject): QuizComponent = when (val type = json.string("type")) {
        "question" -> QuestionComponent(
            QuestionRef(json.string("questionId")),
            json.string("systemName"),
            json.flag("multiple"),
            json.array("options").map {
                val option = it.jsonObject
                ChoiceOption(AnswerOption(option.string("id"), option.string("text")), option.string("value"), TextValueModel(option.string("text")))
            },
        )
        "picker" -> PickerComponent(
            QuestionRef(json.string("questionId")),
            json.string("systemName"),
            json.int("min"),
            json.int("max"),
            json.int("default"),
            json.string("unit"),
        )
        "date" -> DateComponent(QuestionRef(json.string("questionId")), json.string("systemName"))
        "minSelection" -> MinSelectionRule(json.optString("minCount")?.toInt(), json.optString("questionId")?.let(::QuestionRef))
        "button" -> button(json)
        else -> throw IllegalArgumentException("Unknown component type $type")
    }

    private fun button(json: JsonObject) = ButtonModel(
        id = json.string("id"),
        text = TextValueModel(json.string("text")),
        action = ButtonAction.valueOf(json.optString("action") ?: ButtonAction.Next.name),
        event = json.optString("event")?.let { ButtonEvent(it, json.optString("eventProperty")) },
        eventValue = json.optString("eventValue"),
        userPropertyName = json.optString("userPropertyName"),
        userPropertyValue = json.optString("userPropertyValue"),
    )

    private fun action(json: JsonObject): ActionModel {
        val destination = Destination(json.string("screenId"))
        return when (val type = json.string("type")) {
            "default" -> DefaultActionModel(destination)
            "conditional" -> ConditionalActionModel(
                json.array("conditions").map { ActionCondition(it.jsonObject.string("questionId"), it.jsonObject.string("optionId")) },
                destination,
            )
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
