package app.widgets

import model.Model

/** The home widget a workout was opened from, as the 4Q onboarding's analytics model (app.subscription.OpenWorkoutData.q4OnboardingSource). */
enum class WidgetSource : Model { TodayWorkoutWidget }
