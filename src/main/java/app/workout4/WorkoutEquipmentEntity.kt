/*
 * Pairs an equipment type with a name; WorkoutEntity holds a list of these.
 */
package app.workout4

import app.workout6.EquipmentType

data class WorkoutEquipmentEntity(
  val type: EquipmentType,
  val name: String
)
