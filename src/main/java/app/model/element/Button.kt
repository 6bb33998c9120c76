/*
 * Describes a quiz button with its label, type and action, plus the optional condition, system
 * value, analytics and user-property fields it exposes through the shared element interfaces.
 */
package app.model.element

import analytics.StringAnalytics
import app.quiz.condition.ConditionModel
import app.quiz.condition.ConditionValue
import analytics.CustomUserProperty

data class Button(
  val id: String,
  val text: TextValueModel,
  val resultText: TextValueModel = TextValueModel("", listOf()),
  val type: ButtonType,
  val action: ButtonAction,
  val waitForAnswer: Boolean = true,
  override val systemName: String? = null,
  override val systemValue: String? = null,
  override val condition: ConditionModel? = null,
  override val conditionValue: ConditionValue? = null,
  val analytics: StringAnalytics? = null,
  override val analyticsValue: String? = null,
  override val userPropertyName: String? = null,
  override val userPropertyValue: String? = null,
  override val customUserProperties: List<CustomUserProperty> = listOf(),
) : Component, AnalyticsElement, Analytical, Identifiable, Valued, Answerable
