package repository

/** The paywall's repository over its data source, one instance a paywall scope (app.onboarding5.OnboardingLambda's kind 9). */
interface PaywallRepository
