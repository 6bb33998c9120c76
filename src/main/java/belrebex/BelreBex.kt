/*
 * Holds a workout plan description: goal, fitness level, workout types, focus types, days and a
 * type label.
 */
package belrebex

class BelreBex constructor(
    val goal: String,
    val fitnessLevel: FitnessLevel,
    val workoutTypes: List<WorkoutType>,
    val focusWorkoutTypes: List<WorkoutType>,
    val workoutDays: ArrayList<WorkoutDay>,
    val belreBexType: String
)
