package paywall

/**
 * The plan page's paywall callback (app.onboarding2.LazyColumnContent's, a locked workout's press: its kind 9),
 * which is app.duration's merged navigation callback.
 */
typealias PaywallAction = app.duration.BoundCallback
