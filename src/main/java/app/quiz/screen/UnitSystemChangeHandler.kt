/*
 * Records a unit-system choice on the quiz screen model. It stores the choice as the selected
 * option and choice for the key. If a current screen with an id exists, it also queues the
 * uppercased value as a user property in that screen's pending analytics changes, under a key
 * chosen by project type.
 */
package app.quiz.screen

import app.quiz.condition.StringConditionValue
import c00.AnalyticsChanges
import userproperty.MeasurementUnitProperty
import app.onboarding.SystemValueWithTitle
import userproperty.UnitPreference
import userproperty.UnitSystemProperty

class UnitSystemChangeHandler(
    private val receiver: QuizFlowScreenModel,
) : (String, String) -> Unit {
    override fun invoke(unitSystemKey: String, unitSystem: String) {
        with(receiver) {
            selectedOptions[unitSystemKey] =
                setOf(StringConditionValue(unitSystemKey, unitSystem, unitSystemKey))
            selectedChoices[unitSystemKey] = SystemValueWithTitle(unitSystem, null)

            // Without a current screen or id, the selection is kept but no analytics change is
            // queued.
            val currentQuestion = screenState.value?.screen ?: return@with
            val currentId = currentQuestion.id ?: return@with
            val metrics = pendingChanges.getOrPut(currentId) { AnalyticsChanges() }

            projectType?.let {
                // The first two project types share one unit property key
                val propertyKey = when (it.ordinal) {
                    0, 1 -> UnitSystemProperty.key
                    2 -> MeasurementUnitProperty.key
                    3 -> UnitPreference.key
                    else -> throw NoWhenBranchMatchedException()
                }
                if (propertyKey != null) {
                    metrics.userProperties[propertyKey] = unitSystem.uppercase()
                }
            }
        }
    }
}
