/*
 * Holds one workout's data: completion flag, fitness level, tags, equipment entries and target
 * muscles. The analytic name, progressive-overload id and name, and main muscle group may be null.
 * Duration and calories are strings.
 */
package app.workout4

data class WorkoutEntity(
  val id: String,
  val name: String,
  val workoutAnalyticName: String?,
  val date: String,
  val type: String,
  val purpose: ProductState,
  val image: String,
  val isCompleted: Boolean,
  val tags: List<String>,
  val fitnessLevel: FitnessLevel,
  val progressiveOverloadId: String?,
  val progressiveOverloadName: String?,
  val duration: String,
  val calories: String,
  val equipment: List<WorkoutEquipmentEntity>,
  val muscleGroup: MuscleGroup?,
  val targetMuscles: List<MuscleGroup>,
)
