/*
 * Bundles a workout with optional program info, tags and equipment.
 */
package app.workout6

class WorkoutDetails(
    val workout: WorkoutEntity,
    val programInfo: WorkoutProgramInfoEntity?,
    val tags: List<WorkoutTag>,
    val workoutEquipment: List<WorkoutEquipmentEntity>
)
