package app.conversion

import app.content.serializable.TextValueSerializableModel
import app.model.element.PlaceholderModel
import app.model.element.PlaceholderValueModel
import app.model.element.TextValueModel
import app.quiz.condition.ConditionModel
import app.quiz.conditions.ConditionSerializableModel
import app.resources.StringResources

/** A stored condition (the quiz question a value depends on), as the quiz's screens take it. */
fun toConditionModel(model: ConditionSerializableModel): ConditionModel =
    ConditionModel(model.id, model.name, model.quizId)

/**
 * A stored text with its placeholders: each placeholder keeps its condition, its result type and
 * its values by the id of the answer option they stand for (the answer the quiz records).
 */
fun toTextValue(model: TextValueSerializableModel): TextValueModel = TextValueModel(
    model.text,
    model.placeholders.map { placeholder ->
        PlaceholderModel(
            placeholder.condition?.let(::toConditionModel),
            placeholder.values.entries.associateTo(LinkedHashMap()) { (option, value) ->
                StringResources.toConditionValue(option).id to PlaceholderValueModel(value)
            },
            placeholder.resultType,
        )
    },
)
