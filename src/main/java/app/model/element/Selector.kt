/*
 * Describes one selectable option with a title, subtitle, optional start and end images, padding,
 * alignment and layout flags. It also carries the condition, system and analytics values. Because
 * it implements several element interfaces, the same instance can be handled as a component, a
 * quiz selectable, textual content, an analytics source and a conditional element.
 */
package app.model.element

import app.quiz.condition.ConditionModel
import app.quiz.condition.ConditionValue
import analytics.StringAnalytics
import app.content.properties.Alignment
import app.layout3.Paddings
import app.content.properties.SizeSerializableModel as Size
import q00.SelectionState as DisplayMode
import analytics.CustomUserProperty
import app.content.serializable.SelectorType

/**
 * Only selection has a default value, DisplayMode.Default, so callers must pass every other value,
 * including the nullable ones. contentAlignment is separate from the overridden alignment. As a
 * data class, equality and copy cover all 26 properties, so two selectors that differ only in
 * analytics are unequal.
 */
data class Selector(
    val id: String,
    override val title: TextValueModel,
    val subtitle: TextValueModel,
    val showCheckbox: Boolean,
    val showSelection: Boolean,
    val startImage: ImageElement?,
    val endImage: ImageElement?,
    val selectorPadding: Paddings,
    val contentAlignment: Alignment,
    val selectorType: SelectorType,
    val fillParentContainer: Boolean,
    override val systemName: String?,
    override val systemValue: String?,
    override val isSingleSelection: Boolean,
    val isEnabled: Boolean,
    override val isPreselected: Boolean,
    override val selection: DisplayMode = DisplayMode.Default,
    override val condition: ConditionModel?,
    override val conditionValue: ConditionValue?,
    override val alignment: Alignment,
    override val analytics: StringAnalytics?,
    override val userPropertyName: String?,
    override val analyticsValue: String?,
    override val userPropertyValue: String?,
    override val customUserProperties: List<CustomUserProperty>,
    override val size: Size,
) : Component, QuizSelectable, Textual, AnalyticsElement, Identifiable, ConditionalElement, Analyzable
