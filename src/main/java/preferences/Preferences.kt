package preferences

/** The review launcher, DashboardViewModel's twelfth argument in DefinitionFactory3 (case 19). */
typealias Preferences = review.Preferences
