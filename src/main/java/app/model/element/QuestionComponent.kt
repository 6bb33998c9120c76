package app.model.element

import app.quiz.condition.AnswerOption

/** The question a component answers, by [id]. */
data class QuestionRef(val id: String)

/** An option of a choice question: the answer [option] and the choice value it sets. */
data class ChoiceOption(
    val option: AnswerOption,
    val systemValue: String,
    val title: TextValueModel,
)

/**
 * A choice question: its [options], one of which ([isMultiple] false) or several of which may be
 * chosen; the choice is kept under [systemName].
 */
data class QuestionComponent(
    val question: QuestionRef,
    val systemName: String,
    val isMultiple: Boolean,
    val options: List<ChoiceOption>,
) : Component

/** The values a picker offers in one unit system: [min] to [max] in [unit], from [defaultValue]. */
data class PickerRange(
    val min: Int,
    val max: Int,
    val defaultValue: Int,
    val unit: String,
)

/**
 * A number picker (a height, a weight, a cycle's length): a whole value in [metric]'s range, or in
 * [imperial]'s when the imperial unit system is chosen and the picker has one; the value is kept
 * under [systemName].
 */
data class PickerComponent(
    val question: QuestionRef,
    val systemName: String,
    val metric: PickerRange,
    val imperial: PickerRange?,
) : Component

/** A unit system the quiz offers: its [value] (METRIC or IMPERIAL) and [text]. */
data class UnitOption(val value: String, val text: String)

/** The choice of unit system for the screen's pickers, kept under [systemName]. */
data class UnitSystemComponent(
    val systemName: String,
    val options: List<UnitOption>,
) : Component

/** A date (the start of the last period): a day up to today; the date is kept under [systemName]. */
data class DateComponent(
    val question: QuestionRef,
    val systemName: String,
) : Component

/** At least [minCount] options of [question] must be chosen before the screen can be left. */
data class MinSelectionRule(
    val minCount: Int?,
    val question: QuestionRef?,
) : Component
