package onboardingscreens

/**
 * One screen of the onboarding, a step of app.onboarding5.OnboardingStepsViewModel's getSteps(): the
 * current one is what components.CommonComposablesKt.OnboardingScreen shows (app.events2.ScreenContentLambda's
 * onboarding case). No caller reads a member of it.
 */
interface CoachScreen
