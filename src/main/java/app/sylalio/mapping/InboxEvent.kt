package app.sylalio.mapping

import app.workout6.WorkoutEquipmentEntity
import app.workout6.WorkoutTag

/** A workout's tags and equipment as the rows of workout_tag and workout_equipment (a 0 id lets SQLite assign one). */
object InboxEvent {
    fun toWorkoutTag(tag: String, workoutId: String): WorkoutTag = WorkoutTag(0, workoutId, tag)

    fun toWorkoutEquipment(equipment: app.workout4.WorkoutEquipmentEntity, workoutId: String): WorkoutEquipmentEntity =
        WorkoutEquipmentEntity(0, workoutId, equipment.type, equipment.name)
}
