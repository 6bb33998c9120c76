/*
 * Describes a calendar element with an optional date value and range, paddings, size, a condition
 * and date analytics.
 */
package app.model.element

import analytics.DateAnalytics
import app.quiz.condition.ConditionModel
import kotlinx.datetime.LocalDate as Duration
import app.layout3.Paddings
import app.content.properties.SizeSerializableModel as Size
import analytics.CustomUserProperty

data class Calendar(
  val id: String,
  override val systemName: String?,
  val systemValue: Duration?,
  val range: CalendarRangeModel?,
  override val paddings: Paddings,
  override val size: Size,
  override val condition: ConditionModel?,
  val analytics: DateAnalytics?,
  override val userPropertyName: String?,
  override val customUserProperties: List<CustomUserProperty>,
) : Component, Paddable, ConditionalElement, ConditionalSource, AnalyticsElement, Identifiable
