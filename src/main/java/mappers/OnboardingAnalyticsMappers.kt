/*
 * Turns the onboarding's answers into analytics strings. Each enum mapper returns the constant's
 * name with only its first letter lowercased, so a constant named HomeWorkout gives homeWorkout. A
 * plan code maps to the period or the cycle category by its inPeriod flag.
 */
package mappers

import app.workout5.FitnessLevel
import category.WorkoutCategory
import model.ActivityLevelOption
import model.ImportantDay
import plan.PlanCode
import profile.GeneralGoal
import profile.WorkoutType

// The onboarding's answers as their analytics values (app.onboarding5.OnboardingViewModel).

private fun Enum<*>.analyticsValue() = name.replaceFirstChar { it.lowercase() }

fun goalAnalyticsValue(goal: GeneralGoal): String = goal.analyticsValue()

fun categoryAnalyticsValue(category: WorkoutCategory): String = category.analyticsValue()

fun levelAnalyticsValue(level: FitnessLevel): String = level.analyticsValue()

fun activityAnalyticsValue(level: ActivityLevelOption): String = level.analyticsValue()

fun importantDaysAnalyticsValue(day: ImportantDay): String = day.analyticsValue()

fun workoutTypeAnalyticsValue(type: WorkoutType): String = type.analyticsValue()

/**
 * Keeps the list's order and duplicates; an empty list gives an empty list.
 */
fun workoutsAnalyticsValue(workouts: List<WorkoutType>): List<String> = workouts.map { workoutTypeAnalyticsValue(it) }

/** The plan's category for a [PlanCode]: the period's or the rest of the cycle's. */
enum class PlanCodeCategory(val value: String) { Period("period"), Cycle("cycle") }

/**
 * A code with inPeriod true gives Period, whose value is "period"; any other code gives Cycle.
 */
fun planCategory(code: PlanCode): PlanCodeCategory = if (code.inPeriod) PlanCodeCategory.Period else PlanCodeCategory.Cycle
