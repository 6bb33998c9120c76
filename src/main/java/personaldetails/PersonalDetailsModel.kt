package personaldetails

/**
 * The personal details as the app reads them from their stored row (`style.Spacing`), mapped by
 * `app.flow.internal.FlowMapper` (kind 5) and back into the preferences (kind 11).
 */
data class PersonalDetailsModel(
    val age: Int?,
    val height: Float?,
    val currentWeight: Float?,
    val targetWeight: Float?,
    val measurementSystem: MeasurementSystem?,
)
