package app.quiz.screen

import app.quiz.condition.StringConditionValue
import responsemeta.ScreenResponseMeta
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

            // The selections above are stored even without a current question; the response
            // metadata needs a question with an id.
            val currentQuestion = mutableScreenState.value?.question ?: return@with
            val currentId = currentQuestion.id ?: return@with
            val metrics = responseMetaByScreen.getOrPut(currentId) { ScreenResponseMeta() }

            selectedSystem?.let {
                // The first two project types share one unit property key
                val propertyKey = when (it.ordinal) {
                    0, 1 -> UnitSystemProperty.key
                    2 -> MeasurementUnitProperty.key
                    3 -> UnitPreference.key
                    else -> throw NoWhenBranchMatchedException()
                }
                if (propertyKey != null) {
                    // Stored uppercased, so "metric" becomes "METRIC".
                    metrics.properties[propertyKey] = unitSystem.uppercase()
                }
            }
        }
    }
}
