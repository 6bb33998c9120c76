package app.model.element

import app.quiz.condition.AnswerOption
import q00.SelectionState

/** How a selection's value is logged: under event [eventName], property [propertyName]. */
data class AnalyticsMapping(
    val eventName: String?,
    val propertyName: String?,
    val shouldTransform: Boolean = false,
) {
    /** The logged form of [value]: lower-cased. */
    fun transform(value: String): String? = value.lowercase()
}

/** A user property set to [value] whenever the selection is made. */
data class PropertyReset(val name: String, val value: String)

/**
 * Something chosen on a quiz screen: the [option] of [question] it selects, the choice it keeps
 * ([choiceKey] = [choiceValue], titled [title]) and the analytics it records.
 */
interface SelectableObject {
    val isSingleChoice: Boolean
    val isAdditive: Boolean
    val question: QuestionRef?
    val option: AnswerOption?
    val choiceKey: String?
    val choiceValue: String?
    val title: TextValueModel?
    val selection: SelectionState?
    val analyticsMapping: AnalyticsMapping?
    val analyticsValue: String?
    val userPropertyName: String?
    val userPropertyValue: String?
    val propertyResets: List<PropertyReset>
}

/** An option chosen on a question or a value set on a picker. */
data class ChoiceSelection(
    override val question: QuestionRef,
    override val option: AnswerOption,
    override val choiceKey: String,
    override val choiceValue: String,
    override val title: TextValueModel?,
    override val isSingleChoice: Boolean,
    override val isAdditive: Boolean = false,
    override val selection: SelectionState? = SelectionState.Default,
    override val analyticsMapping: AnalyticsMapping? = null,
    override val analyticsValue: String? = choiceValue,
    override val userPropertyName: String? = null,
    override val userPropertyValue: String? = null,
    override val propertyResets: List<PropertyReset> = emptyList(),
) : SelectableObject
