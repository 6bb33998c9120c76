package wrappers

import provider.Provider

/**
 * The paywall scope's interactor (app.sylalio.setup.DispatchLambda2's case 16, the definition
 * app.onboarding5.OnboardingLambda's case 9 registers as paywall.PaywallInteractorImpl) over [provider].
 */
class ProviderWrapper(val provider: Provider)
