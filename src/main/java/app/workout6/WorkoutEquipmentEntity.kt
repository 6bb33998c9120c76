/*
 * One typed equipment item, linked to a workout by id.
 */
package app.workout6

class WorkoutEquipmentEntity(
    val id: Long,
    val workoutId: String,
    val equipmentType: EquipmentType,
    val name: String
)
