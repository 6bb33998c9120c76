/*
 * Declares each onboarding step's event as a Kotlin object, so every event is one shared instance
 * that carries only its name and no parameters of its own. Each name follows one pattern:
 * onboarding, then the step, then Pressed; for example, GoalWeightEvent is tracked as
 * onboardingGoalWeightPressed.
 */
package events

import analytics.events.AnalyticsEvent

// The events the onboarding's screens send when the user moves on from them
// (app.onboarding5.OnboardingViewModel.selectCurrentState).

object ActivityLevelEvent : AnalyticsEvent("onboardingActivityLevelPressed")

object GoalEvent : AnalyticsEvent("onboardingGoalPressed")

object GoalWeightEvent : AnalyticsEvent("onboardingGoalWeightPressed")

object HeightEvent : AnalyticsEvent("onboardingHeightPressed")

object ImportantDaysEvent : AnalyticsEvent("onboardingImportantDaysPressed")

/**
 * The tracked name drops the Screen of the object's name: onboardingInfoPressed.
 */
object InfoScreenEvent : AnalyticsEvent("onboardingInfoPressed")

object PermissionEvent : AnalyticsEvent("onboardingPermissionPressed")

object PreferredWorkoutsEvent : AnalyticsEvent("onboardingPreferredWorkoutsPressed")

object PriorPlanEvent : AnalyticsEvent("onboardingPriorPlanPressed")

object ProfileEvent : AnalyticsEvent("onboardingProfilePressed")

object ScheduleEvent : AnalyticsEvent("onboardingSchedulePressed")

object SelectedWorkoutsEvent : AnalyticsEvent("onboardingSelectedWorkoutsPressed")

object SleepHoursEvent : AnalyticsEvent("onboardingSleepHoursPressed")

object SportsEvent : AnalyticsEvent("onboardingSportsPressed")

object SummaryEvent : AnalyticsEvent("onboardingSummaryPressed")

object TrainingFrequencyEvent : AnalyticsEvent("onboardingTrainingFrequencyPressed")

/**
 * Distinct from GoalWeightEvent by name, so the two steps are counted apart.
 */
object WeightEvent : AnalyticsEvent("onboardingWeightPressed")

object WorkoutDaysEvent : AnalyticsEvent("onboardingWorkoutDaysPressed")

object WorkoutDurationEvent : AnalyticsEvent("onboardingWorkoutDurationPressed")

object WorkoutExperienceEvent : AnalyticsEvent("onboardingWorkoutExperiencePressed")
