/*
 * Declares one singleton object per analytics user property, each handing its key string to
 * UserProperty, so code that sets a property refers to the object and each key is spelled in just
 * one place.
 */
package properties

import analytics.events.UserProperty

// The user properties the onboarding's answers set (app.onboarding5.OnboardingViewModel).

object ActivityLevelProperty : UserProperty("activityLevel")

object BmiProperty : UserProperty("bmi")

object FitnessLevelProperty : UserProperty("fitnessLevel")

object GoalProperty : UserProperty("goal")

object ImportantDaysProperty : UserProperty("importantDays")

object PlanCodeProperty : UserProperty("planCode")

object SelectedWorkoutsProperty : UserProperty("selectedWorkouts")

object SleepHoursProperty : UserProperty("sleepHours")

object UnitSystemProperty : UserProperty("unitSystem")

object WeightGoalProperty : UserProperty("weightGoal")

object WorkoutCategoryProperty : UserProperty("workoutCategory")

object WorkoutDaysProperty : UserProperty("workoutDays")

object WorkoutDurationProperty : UserProperty("workoutDuration")

/**
 * All fourteen keys in this file are distinct camelCase strings.
 */
object WorkoutTypesProperty : UserProperty("workoutTypes")
