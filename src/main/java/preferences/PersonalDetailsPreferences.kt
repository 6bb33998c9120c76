/*
 * Groups nullable personal details; none has a default, so every argument must be passed, even
 * when it is null.
 */
package preferences

data class PersonalDetailsPreferences(
    val age: Int?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val measurementSystem: MeasurementSystem?
)
