package preferences

import app.quiz.model.MeasurementSystem

/**
 * Every field is nullable, so any personal detail may be absent.
 */
data class PersonalDetailsPreferences(
    val age: Int?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val measurementSystem: MeasurementSystem?
)
