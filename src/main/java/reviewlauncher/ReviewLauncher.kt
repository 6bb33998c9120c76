package reviewlauncher

/** The launcher the review use cases hand a prompt to: the dashboard's review.Preferences. */
typealias ReviewLauncher = review.Preferences
