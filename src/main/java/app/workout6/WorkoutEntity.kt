/*
 * Workout record; duration and calories are strings, while description, level, category and tags
 * are nullable.
 */
package app.workout6

class WorkoutEntity(
    val id: String,
    val name: String,
    val description: String?,
    val type: String,
    val purpose: WorkoutPurpose,
    val image: String,
    val level: WorkoutLevel?,
    val duration: String,
    val calories: String,
    val category: WorkoutCategory?,
    val tags: List<String>?
)
