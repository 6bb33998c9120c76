package paywalldimensions

/** The paywall's dimensions; app.paywall.timer.LazyModuleProvider builds the default with no arguments. */
class PaywallDimensions
