/*
 * Pairs a nullable condition with a star-typed list whose items read as Any?.
 */
package app.model.element

import app.quiz.condition.ConditionModel

data class ConditionalString(val condition: ConditionModel?, val stringMappings: List<*>)
