package app.home

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.profile.tracking.DalbeLioViewModel
import belrebex.preferences.BelreBexPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import models.MealPreferenceState
import models.MealsPerDayState
import plans.FitnessPlan
import profile.api.Profile
import workout2.WorkoutPointSet
import workout2.WorkoutResult

// The members EventTrackingLambda reads under the names its cases give them, joined to the built
// classes that hold them.

/** The meal style's answer (case 1), which is unknown where the question was skipped. */
internal val OnboardingViewModel.heightState: MutableStateFlow<MealPreferenceState> get() = mealPreference

/** The meals a day's answer (case 2), which is unknown where the question was skipped. */
internal val OnboardingViewModel.weightState: MutableStateFlow<MealsPerDayState> get() = mealsPerDay

internal val MealPreferenceState.isUnknown: Boolean get() = wasSkipped

internal val MealsPerDayState.isUnknown: Boolean get() = wasSkipped

/** The profile's workout plan preferences (cases 7 and 8). */
internal val Profile.workoutPreferences: BelreBexPreferences get() = belreBexPreferences


// A workout's result by category (case 11); a category's points are those the workout earned.
internal val WorkoutResult.strength: WorkoutPointSet get() = strengthPoints
internal val WorkoutResult.endurance: WorkoutPointSet get() = endurancePoints
internal val WorkoutResult.coordination: WorkoutPointSet get() = coordinationPoints
internal val WorkoutResult.flexibility: WorkoutPointSet get() = flexibilityPoints
internal val WorkoutPointSet.points: Int get() = potentialProgress
