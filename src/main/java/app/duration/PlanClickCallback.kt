package app.duration

/**
 * The plan page's paywall callback (app.onboarding2.LazyItemContent, LazyIndexedContent: a locked workout's
 * press) is this package's merged navigation callback, [BoundCallback].
 */
typealias PlanClickCallback = BoundCallback
