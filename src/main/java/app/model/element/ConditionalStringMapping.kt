package app.model.element

import app.quiz.condition.ConditionValue

/** Соотношение условий к строковому значению */
internal data class ConditionalStringMapping(
    val conditionValue: ConditionValue?,
    val textValue: TextValueModel?,
)
