package wrappers

import source.DataSource

/**
 * The paywall scope's data source (app.sylalio.setup.DispatchLambda2's case 14, the definition
 * app.onboarding5.OnboardingLambda's case 9 registers as paywall.PaywallDataSourceImpl) over [dataSource].
 */
class DataSourceWrapper(val dataSource: DataSource)
