package wrappers

import client.Client

/**
 * The paywall scope's repository (app.sylalio.setup.DispatchLambda2's case 15, the definition
 * app.onboarding5.OnboardingLambda's case 9 registers as paywall.PaywallRepositoryImpl) over [client].
 */
class ClientWrapper(val client: Client)
