package paywall

import interactor.PaywallInteractor
import repository.PaywallRepository
import source.PaywallDataSource

/**
 * The paywall scope's three layers (app.onboarding5.OnboardingLambda's kind 9 scopes each to the
 * "PaywallScope" qualifier and binds it to its interface): the data source, the repository over it and
 * the interactor over that.
 */
class PaywallDataSourceImpl : PaywallDataSource

/** The paywall scope's repository. */
class PaywallRepositoryImpl : PaywallRepository

/** The paywall scope's interactor. */
class PaywallInteractorImpl : PaywallInteractor
