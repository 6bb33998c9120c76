/*
 * Groups a nullable condition with an ordered list of image mappings.
 */
package app.model.element

import app.quiz.condition.ConditionModel

data class ConditionalImage(val condition: ConditionModel?, val imageMappings: List<ConditionalImageMapping>)
