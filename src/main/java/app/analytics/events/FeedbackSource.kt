package app.analytics.events

/** Where the user was asked for feedback: on the home screen, after onboarding or after a workout. */
enum class FeedbackSource(val analyticsValue: String) {
    Home("home"),
    OnboardingFinished("onboardingFinished"),
    WorkoutFinished("workoutFinished"),
}
