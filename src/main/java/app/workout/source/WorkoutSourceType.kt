package app.workout.source

/** Where a workout-related prompt came from: the home screen, the end of onboarding or the end of a workout. */
enum class WorkoutSourceType { Home, OnboardingFinished, WorkoutFinished }
