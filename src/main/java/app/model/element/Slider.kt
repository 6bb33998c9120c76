/*
 * Describes a slider running from startValue to endValue with a step count, four optional corner
 * labels, padding, an optional condition and integer-typed analytics.
 */
package app.model.element

import app.quiz.condition.ConditionModel
import analytics.IntegerAnalytics
import app.layout3.Paddings
import analytics.CustomUserProperty

/**
 * analytics is a plain property, while userPropertyName and customUserProperties override
 * interface members.
 */
data class Slider(
    val id: String,
    val startValue: Float,
    val endValue: Float,
    val steps: Int,
    val topLeftText: TextValueModel?,
    val topRightText: TextValueModel?,
    val bottomLeftText: TextValueModel?,
    val bottomRightText: TextValueModel?,
    override val systemName: String?,
    override val paddings: Paddings,
    override val condition: ConditionModel?,
    val analytics: IntegerAnalytics?,
    override val userPropertyName: String?,
    override val customUserProperties: List<CustomUserProperty>,
) : Component, Paddable, ConditionalSource, Identifiable, AnalyticsElement
