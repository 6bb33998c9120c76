package onboardingflow

/** The 4Q onboarding's view model (flowui.OnboardingFlowScreen): app.onboarding3's. */
internal typealias OnboardingFlowViewModel = app.onboarding3.Q4OnboardingViewModel
