package selection

/**
 * A notice the workout preferences' screen shows over its form: the profile's view model keeps the
 * one posted (DalbeLioViewModel.mutableNotice, app.sylalio.lambda.PlanActionHandler's case 18).
 */
class Notice
