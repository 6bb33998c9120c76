package interactor

/** The paywall's interactor over its repository, one instance a paywall scope (app.onboarding5.OnboardingLambda's kind 9). */
interface PaywallInteractor
