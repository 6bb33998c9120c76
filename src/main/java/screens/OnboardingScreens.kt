package screens

import model.Screen
import model.TransientScreen

// The onboarding's screens (app.onboarding5.OnboardingViewModel): a subclass lists the ones it shows
// in screens(), in order; the info and transition screens are passed over on the way back.

data object ActivityLevelScreen : Screen

data object GoalScreen : Screen

data object GoalWeightScreen : Screen

data object HeightScreen : Screen

data object ImportantDaysScreen : Screen

data object PermissionScreen : Screen

data object PreferredWorkoutsScreen : Screen

data object PriorPlanScreen : Screen

data object ProfileScreen : Screen

data object ResultScreen : Screen

data object ScheduleScreen : Screen

data object SelectedWorkoutsScreen : Screen

data object SleepHoursScreen : Screen

data object SportsScreen : Screen

data object SummaryScreen : Screen

data object TrainingExperienceScreen : Screen

data object TrainingFrequencyScreen : Screen

data object WeightScreen : Screen

data object WorkoutDaysScreen : Screen

data object WorkoutDurationScreen : Screen

data object WorkoutExperienceScreen : Screen

data object FirstInfoScreen : TransientScreen

data object SecondInfoScreen : TransientScreen

data object ThirdInfoScreen : TransientScreen

data object FourthInfoScreen : TransientScreen

data object TransitionScreen : TransientScreen
