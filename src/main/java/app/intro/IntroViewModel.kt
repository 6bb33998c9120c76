package app.intro

import analytics.Analytics
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

/**
 * The intro's steps, on the onboarding's step form: its continue moves on a step
 * (app.cancellation.DispatchingLambda's case 5, as case 4 does for the onboarding's); the steps are
 * the subclass's.
 */
abstract class IntroViewModel(analytics: Analytics) : OnboardingViewModel(analytics)
