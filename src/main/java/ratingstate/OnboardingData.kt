package ratingstate

/** The rate-us popup's data (its feedback source and kind), under the name its step lambdas import. */
typealias OnboardingData = qd.DismissAction
