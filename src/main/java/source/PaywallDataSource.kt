package source

/** The paywall's data source, one instance a paywall scope (app.onboarding5.OnboardingLambda's kind 9). */
interface PaywallDataSource
