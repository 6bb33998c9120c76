package app.paywall.state

import app.paywall.domain.PaywallStateHolder

/** The PaywallStateHolder that app.di.ModuleLoader's FeatureDefinitions(7) builds. */
class PaywallStateHolderImpl : PaywallStateHolder
