/*
 * Maps the answer stored under "MEASUREMENT_SYSTEM_KEY" to a MeasurementSystem and prints as
 * MEASUREMENT_UNIT.
 */
package app.onboarding

import answers.AnswerValue
import app.quiz.model.MeasurementSystem
import options.AnswerOption
import resolvers.resolveAnswer
import units.UnitSystem

data object MeasurementUnitQuestion :
    KeyedQuestion<MeasurementSystem>(ListAnswerType, key = "MEASUREMENT_SYSTEM_KEY") {
    const val KEY = "measurementUnit"
    private val values = MeasurementSystem.entries.map(MeasurementSystem::value)

    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): MeasurementSystem =
        when (val value = resolveAnswer(userSelectedMap, defaultValues).orEmpty()) {
            UnitSystem.METRIC.name -> MeasurementSystem.METRIC
            else -> MeasurementSystem.IMPERIAL
        }

    override fun toString(): String = "MEASUREMENT_UNIT"
}
