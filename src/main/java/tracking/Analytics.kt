package tracking

/** The app's analytics under the name the onboarding's screen form (app.onboarding5.OnboardingViewModel) imports. */
typealias Analytics = analytics.Analytics
