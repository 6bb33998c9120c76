package app.model.element

import app.quiz.condition.AnswerOption

/** A part of a quiz screen. */
interface QuizComponent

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
) : QuizComponent

/**
 * A number picker (a height, a weight, an age): a whole value from [min] to [max] in [unit],
 * starting at [defaultValue]; the value is kept under [systemName].
 */
data class PickerComponent(
    val question: QuestionRef,
    val systemName: String,
    val min: Int,
    val max: Int,
    val defaultValue: Int,
    val unit: String,
) : QuizComponent

/** A date (the start of the last period): a day up to today; the date is kept under [systemName]. */
data class DateComponent(
    val question: QuestionRef,
    val systemName: String,
) : QuizComponent

/** At least [minCount] options of [question] must be chosen before the screen can be left. */
data class MinSelectionRule(
    val minCount: Int?,
    val question: QuestionRef?,
) : QuizComponent
