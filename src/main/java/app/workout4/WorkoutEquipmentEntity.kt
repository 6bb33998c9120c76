package app.workout4

/**
 * One equipment entry pairs its kind with a display name.
 */
data class WorkoutEquipmentEntity(
  val type: EquipmentType,
  val name: String
)
