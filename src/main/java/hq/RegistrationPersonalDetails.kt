/*
 * Holds optional age, height, weights and measurement system; any field may be null.
 */
package hq

import preferences.MeasurementSystem

data class RegistrationPersonalDetails(
    val age: Int?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val measurementSystem: MeasurementSystem?
)
