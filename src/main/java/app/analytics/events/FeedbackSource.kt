package app.analytics.events

/** Where the user was asked for feedback: on the home screen, after onboarding or after a workout. */
enum class FeedbackSource(val analyticsValue: String) {
    Home("home"),
    OnboardingFinished("onboardingFinished"),
    WorkoutFinished("workoutFinished"),
    ;

    /** The source's analytics value, under the name the feedback event's parameters read (settings.ui.ComposeLambda). */
    val value: String get() = analyticsValue
}
