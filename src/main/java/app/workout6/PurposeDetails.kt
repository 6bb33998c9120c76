/*
 * Item with id, name, description, image and a workout purpose.
 */
package app.workout6

class PurposeDetails(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val purpose: WorkoutPurpose
)
