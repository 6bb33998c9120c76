package app.sylalio.workoutpreferences

import belrebex.preferences.BelreBexPreferences
import plan.PlanTypeModel
import profile.api.Profile
import selection.Category
import workouts.WorkoutType

/**
 * What the workout preferences' form holds before it is saved: the picked workout types (null
 * until one is changed) and the plan category picked over the form (null for none).
 */
data class WorkoutPreferencesForm(
    val mainWorkoutsTypes: List<WorkoutType>?,
    val category: Category?,
)

/** The profile's workout plan preferences, which the screen reads its saved types and plan from. */
val Profile.profileProtector: BelreBexPreferences get() = belreBexPreferences

/** Whether the plan is the strength program: its goal is building muscles (main_workouts_description_build_muscles). */
val BelreBexPreferences.isOnStrengthProgram: Boolean get() = goal.type == "BUILD_MUSCLES"

/** The plan's saved workout types. */
val BelreBexPreferences.mainWorkoutsTypes: List<PlanTypeModel> get() = workoutTypes.filterIsInstance<PlanTypeModel>()

/** The saved workout type's id, as WorkoutType.fromString reads it. */
val PlanTypeModel.workoutTypeProtector: String get() = type
