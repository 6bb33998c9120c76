/*
 * Pairs an equipment type with its name, as listed on a Workout.
 */
package app.workout5

import app.workout6.EquipmentType

data class WorkoutEquipment(
    val type: EquipmentType,
    val name: String,
) {}
