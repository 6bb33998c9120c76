package reset

/** The review launcher (review.Preferences), the review group's one class built with no arguments, as app.di.HomeViewModel names it. */
typealias ResetRegistry = review.Preferences
