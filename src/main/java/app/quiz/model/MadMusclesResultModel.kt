/*
 * Holds quiz answers as a ResultModel; the weights and height carry their own MeasureKind, and
 * only the last three fields may be null.
 */
package app.quiz.model

data class MadMusclesResultModel(
	val age: Int,
	val currentWeight: Amount,
	val targetWeight: Amount,
	val equipment: Equipment,
	val fitnessLevel: Int,
	val goal: FitnessGoal,
	val workoutPlace: WorkoutPlaceOption,
	val height: Amount,
	val healthConditions: Boolean?,
	val workoutProgramType: WorkoutProgramOption?,
	val measurementUnit: MeasurementSystem?,
) : ResultModel
