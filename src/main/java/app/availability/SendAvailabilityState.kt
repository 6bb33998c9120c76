package app.availability

/** The send result states under the name app.onboarding2.StateSelector reads them by (its selector 4). */
typealias SendAvailabilityState = app.network4.SendAvailabilityState
