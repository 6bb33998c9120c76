package app.cancellation

/**
 * The paywall's view model as ComposableLambdaWrapper's kind 0 (formatter.ListFormatter.showPaywall)
 * names it: the quiz's paywall (app.billing2).
 */
internal typealias IsCustomRateUsWorkoutEnabled = app.billing2.PaywallViewModel
