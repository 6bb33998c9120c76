/*
 * Bundles the plan goal, fitness level, chosen and focus workout types, workout days and plan type
 * into one data value.
 */
package belrebex.preferences

import app.workout5.FitnessLevel
import plan.PlanTypeModel

data class BelreBexPreferences(
    val goal: PlanTypeModel,
    val fitnessLevel: FitnessLevel,
    val workoutTypes: ArrayList<@JvmSuppressWildcards Any?>,
    val focusWorkoutTypes: List<@JvmSuppressWildcards Any?>,
    val workoutDays: ArrayList<@JvmSuppressWildcards Any?>,
    val belreBexType: PlanTypeModel
)
