package app.paywall.domain

/** What PaywallStateHolderImpl is bound to in app.di.ModuleLoader. */
interface PaywallStateHolder
