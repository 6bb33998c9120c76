package com.amo.builder.shared.quiz.model.selection

import analytics.CustomUserProperty
import app.model.element.AnalyticsMapping
import app.quiz.condition.ConditionValue

/**
 * An option picked on a quiz screen, as the quiz flow records it: the option [value] of question
 * [optionId], whether it is picked as the one answer ([isSelected]), the choice it keeps under
 * [selectedItemKey], how its [title] or value is logged ([responseMapping]), the user property it
 * sets ([userPropertyKey]) and the ones it always sets ([customUserProperties]).
 */
class SelectionResult(
    val optionId: String,
    val value: ConditionValue,
    val title: String?,
    val isSelected: Boolean,
    val selectedItemKey: String?,
    val responseMapping: AnalyticsMapping?,
    val userPropertyKey: String?,
    val customUserProperties: List<CustomUserProperty>,
)
