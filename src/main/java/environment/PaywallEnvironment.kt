package environment

/** The paywall's environment, which app.paywall.timer.LazyModuleProvider (case 10) takes from Koin. */
interface PaywallEnvironment
