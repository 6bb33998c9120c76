/*
 * Adapts a quiz button to the selection shape the quiz reads: its option, key, value, title,
 * analytics and user property come straight from the button, while it names no question, reports
 * the default selection state and resets no properties.
 */
package app.quiz.screen

import app.model.element.AnalyticsMapping
import app.model.element.Button
import app.model.element.QuestionRef
import app.model.element.PropertyReset
import app.model.element.SelectableObject
import q00.SelectionState

/**
 * A selecting button as a selection: [kind] 0 selects it as the single choice, 1 adds it to the
 * choices.
 */
class ButtonSelectable(private val button: Button, private val kind: Int) : SelectableObject {
    /**
     * Any kind other than 0 or 1 makes this and isAdditive both false.
     */
    override val isSingleChoice get() = kind == 0
    override val isAdditive get() = kind == 1
    override val question: QuestionRef? get() = null
    override val option get() = button.conditionValue
    override val choiceKey get() = button.systemName
    override val choiceValue get() = button.systemValue
    override val title get() = button.text
    override val selection: SelectionState? get() = SelectionState.Default
    /**
     * Null when the button has no analytics, so no mapping is reported.
     */
    override val analyticsMapping: AnalyticsMapping? get() = button.analytics?.let { AnalyticsMapping(it.analyticsName, it.analyticsParamName) }
    override val analyticsValue get() = button.analyticsValue
    override val userPropertyName get() = button.userPropertyName
    override val userPropertyValue get() = button.userPropertyValue
    override val propertyResets: List<PropertyReset> get() = emptyList()
}
