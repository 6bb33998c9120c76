/*
 * Describes a workout's type by three strings: analytic name, name and type.
 */
package app.workout5

data class WorkoutTypeModel(
    val analyticName: String,
    val name: String,
    val type: String,
) {}
