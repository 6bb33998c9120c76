/*
 * Pairs a nullable condition value with a nullable image URL.
 */
package app.model.element

import app.quiz.condition.ConditionValue

data class ConditionalImageMapping(val conditionValue: ConditionValue?, val imageUrl: String?)
