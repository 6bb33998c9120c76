package app.mealplan

import app.plan.state.CurrentRegistrationSettings

// The registration settings' answers under the names the quiz sections (QuizSectionBuilder) read them.

/** The picked workout kinds (main, cardio and restorative together). */
val CurrentRegistrationSettings.workouts get() = workoutTypes

val CurrentRegistrationSettings.periodDuration get() = periodsDurationDays

val CurrentRegistrationSettings.cycleDuration get() = cycleDurationDays

val CurrentRegistrationSettings.mealPreference get() = mealStyle

val CurrentRegistrationSettings.numberOfMeals get() = mealsPerDay
