package model

import java.time.DayOfWeek
import profile.WorkoutType

// The onboarding's screens and the answers they hold (app.onboarding5.OnboardingViewModel).

/** One screen of the onboarding. */
interface Screen

/** A screen that is shown on the way and not kept on the back stack (the info and transition screens). */
interface TransientScreen : Screen

/** Which of the onboarding's screen sets runs; a subclass of the view model hands its own. */
interface OnboardingConfig

/** The activity level answer; [skipped] until the user picks one. */
data class ActivityLevel(val skipped: Boolean, val selection: ActivityLevelOption?)

enum class ActivityLevelOption { Sedentary, LightlyActive, Active, VeryActive }

/** The important days ahead answer; [skipped] until the user picks one. */
data class ImportantDays(val skipped: Boolean, val selection: ImportantDay?)

enum class ImportantDay { Vacation, Wedding, Birthday, Holiday, Other, None }

/** The schedule: the days recommended for the goal and the days of the week picked. */
data class BirthdayDate(val recommendedDays: Int, val days: List<DayOfWeek>)

/** The workouts picked, and whether the question was skipped. */
data class SelectedWorkouts(val workouts: List<WorkoutType>, val skipped: Boolean)

/** The workout types the user has tried, and whether Strength was picked for her by the goal. */
data class WorkoutExperience(val selectedWorkoutTypes: List<WorkoutType>, val strengthPreselected: Boolean)

/** Whether the user followed a fitness plan before. */
enum class BuggedFitnessPlan { Yes, No }

/** Which of the two weights a picked value is. */
enum class WeightType { Current, Goal }

/** The plan's answers the user gave or accepted; each is null until then. */
data class BuggedPlanInput(
    val height: Float?,
    val weight: Float?,
    val goalWeight: Float?,
    val weeklyDays: Int?,
    val workDays: Int?,
) {
    val hasHeight get() = height != null
    val hasWeight get() = weight != null
    val hasGoalWeight get() = goalWeight != null
    val hasWeeklyDays get() = weeklyDays != null
    val hasWorkDays get() = workDays != null
}
