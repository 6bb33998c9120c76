package app.onboarding

/** The analytics model a Q4 onboarding entry carries (app.parcel.ParcelWrapper's model), under the name OpenWorkoutData uses. */
typealias OnboardingSource = model.Model
